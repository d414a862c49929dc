/*
 * Runnable with two jobs, picked by type. Any non-zero type runs a Callable on the calling thread
 * and posts a PostedRunnable to the Handler, carrying the consumer and the result (null if the
 * call threw). Type 0 is a job-service pass. It walks the package names stored as keys in the
 * wake-up shared preferences and sends an initialize-programs intent for packages from one
 * installer. It then removes each entry it could read and finishes the job, asking for a
 * reschedule while entries remain.
 */
package unnamed;

import android.content.Context;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Consumer;

import com.google.android.tvrecommendations.AppBlacklistManager;

import java.util.concurrent.Callable;

public final class PackageCheckTask implements Runnable {
    /**
     * The fields are filled per job: owner is the JobService or the Consumer, jobParams is the
     * JobParameters or the Handler, and extra is the AppBlacklistManager or the Callable.
     */
    private final Object owner;
    private final Object jobParams;
    private final Object extra;

    private final int type;

    public PackageCheckTask(JobService wakeUpPackagesJobService, JobParameters jobParameters, AppBlacklistManager channelCache, int i) {
        this.type = i;
        this.owner = wakeUpPackagesJobService;
        this.jobParams = jobParameters;
        this.extra = channelCache;
    }

    public PackageCheckTask(Handler handler, Callable callable, Consumer consumer, int i) {
        this.type = i;
        this.extra = callable;
        this.owner = consumer;
        this.jobParams = handler;
    }

    @Override
    public final void run() {
        int type = this.type;
        boolean enabled = type != 0;
        final PackageCheckTask check = this;
        if(enabled){
            // Runs the callable and posts its result to the handler
            Object result = null;

            try {
                result = ((Callable) check.extra).call();
            } catch (Exception e) {
                // Any exception becomes a null result, so the consumer cannot tell a failed call
                // from a call that returned null.
                result = null;
            }

            Handler handler = (Handler) check.jobParams;

            PostedRunnable task = new PostedRunnable(check.owner, (Object) result, 16, (char[]) null);
            handler.post(task);
        }else{
            BackgroundThreads.assertWorkerThread();
            JobService serviceObj = (JobService) check.owner;
            PackageManager packageManager = serviceObj.getPackageManager();
            SharedPreferences sharedPref = serviceObj.getSharedPreferences("wake_up_packages_shared_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor sharedPrefEditor = sharedPref.edit();

            AppBlacklistManager channelCache = (AppBlacklistManager) check.extra;

            for (String pname : sharedPref.getAll().keySet()) {
                try {
                    boolean isPackageEnabled = packageManager.getPackageInfo(pname, 0).applicationInfo.enabled;
                    String installerPackage = packageManager.getInstallerPackageName(pname);

                    // Only packages whose installer matches this name get the intent. Packages
                    // from other installers are still removed from the list below.
                    if (TextUtils.equals("com.android.vending", installerPackage)) {
                        boolean isPackageInstalled = PackageUpdatesReceiver.isPackageInstalled(packageManager, pname);
                        PackageUpdatesReceiver.sendInitializeProgramsIntent(serviceObj, channelCache, pname, installerPackage, isPackageEnabled, isPackageInstalled);
                    }

                    // Reached only when both lookups succeed. A missing package or a failed
                    // installer lookup logs an error and keeps its entry for the next run.
                    sharedPrefEditor.remove(pname).apply();
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("WakeUpPkgJobService", "Package Name: " + pname + " not found", e);
                } catch (IllegalArgumentException e) {
                    Log.e("WakeUpPkgJobService", "Package manager fails to retrieve installer package name for the package " + pname, e);
                }
            }

            // apply updates the in-memory preferences at once, so getAll sees the removals. The
            // second jobFinished argument requests a reschedule, so one leftover entry, for
            // example a package not found, causes a retry; an empty list ends the job.
            if (sharedPref.getAll().isEmpty()) {
                serviceObj.jobFinished((JobParameters) check.jobParams, false);
            } else {
                serviceObj.jobFinished((JobParameters) check.jobParams, true);
            }
        }
    }
}
