/*
 * Decides off the main thread whether the foreground-activity tracking job should run, then
 * schedules or cancels it on the main thread. doInBackground stores the application context that
 * onPostExecute reads, so the task must be executed with a Context as its first argument.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.android.tvrecommendations.ForegroundActivityTrackerJobService;

public final class AccountCheckTask extends AsyncTask {
    private Context context;

    @Override
    protected final Object doInBackground(Object[] objArr) {
        this.context = ((Context[]) objArr)[0].getApplicationContext();
        OemConfigManager oemConfigManager = OemConfigManager.getInstance(this.context);
        // True only when a brand name is set and forceLaunchAfterBoot is off; a null or empty
        // brand name gives false, so the job is cancelled.
        return Boolean.valueOf((TextUtils.isEmpty(oemConfigManager.getBrandName()) || oemConfigManager.configData.forceLaunchAfterBoot) ? false : true);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ForegroundActivityTrackerJobService.scheduleJob(this.context);
        } else {
            ForegroundActivityTrackerJobService.cancelJob(this.context);
        }
    }
}
