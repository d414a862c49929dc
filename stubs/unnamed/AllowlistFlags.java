package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the survey library's phenotype flags that let listed packages show a survey
 * triggered before the controller's minimum trigger time: the bypass switch and the package
 * allowlist. The flag service sets no value here: the switch is unset (null), the list empty.
 */
public final class AllowlistFlags {
    public static final Supplier<AllowlistFlags> INSTANCE = Suppliers.ofInstance(new AllowlistFlags());

    private AllowlistFlags() {
    }

    public Boolean bypassEnabled(Context context) {
        return null;
    }

    public List<String> bypassAllowlist(Context context) {
        return Collections.emptyList();
    }
}
