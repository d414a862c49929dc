/*
 * Adds missing TV provider columns off the main thread; it must be executed with a Context as its
 * first argument, and its result is always null.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

public final class PreloadTask extends AsyncTask {
    @Override
    protected final Object doInBackground(Object[] objArr) {
        Context context = (Context) objArr[0];
        TvProviderUtils.addMissingColumns(context);
        return null;
    }
}
