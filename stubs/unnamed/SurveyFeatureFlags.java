package unnamed;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Stands in for the survey library's phenotype flag that gates whether a survey may be shown at
 * all (CommonUtils.shouldShowSurvey). The flag service sets no value here: unset (null).
 */
public final class SurveyFeatureFlags {
    public static final Supplier<SurveyFeatureFlags> INSTANCE = Suppliers.ofInstance(new SurveyFeatureFlags());

    private SurveyFeatureFlags() {
    }

    public Boolean isEnabled(Context context) {
        return null;
    }
}
