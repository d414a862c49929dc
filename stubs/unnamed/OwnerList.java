package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for the Play services account owners client's owner list; DEFAULT_INSTANCE is empty. */
public final class OwnerList {
    public static final OwnerList DEFAULT_INSTANCE = new OwnerList(Collections.emptyList());

    public final List<Object> items;

    public OwnerList(List<Object> items) {
        this.items = items;
    }
}
