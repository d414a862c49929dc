package unnamed;

import com.google.android.gms.common.api.Status;

/** Stands in for Play services' Result: what a Play services API call answers, with its Status. */
public interface Result {
    Status getStatus();
}
