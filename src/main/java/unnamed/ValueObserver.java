package unnamed;

import androidx.lifecycle.Observer;

/** AndroidX Observer under the name the reauth observers implement. */
public interface ValueObserver<T> extends Observer<T> {
}
