package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.tvrecommendations.AddChannelService;
import com.google.android.tvrecommendations.AppBlacklistManager;

/**
 * Work of job 4 (AddChannelService): makes channels browsable that apps asked for through
 * CHANNEL_BROWSABLE_REQUESTED, without asking the user, while the package's channel quota lasts.
 * Each queued work item carries the channel id and package name; items that fail a check are only
 * logged. The quota comes from the OEM configuration (1 for packages it doesn't name), its use is
 * counted in "ChannelsQuotaUse" like the add-channel dialog does.
 */
public final class AddChannelJobTask extends AsyncTask {
    private static final int DEFAULT_CHANNEL_QUOTA = 1;

    private final Context context;
    private final JobParameters params;
    private final AppBlacklistManager channelCache;

    /** Built on the main thread (AddChannelService.onStartJob), where AppBlacklistManager lives. */
    public AddChannelJobTask(Context context, JobParameters params) {
        this.context = context;
        this.params = params;
        this.channelCache = AppBlacklistManager.getInstance(context);
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        while (true) {
            JobWorkItem work;
            synchronized (AddChannelService.startLock) {
                if (isCancelled()) {
                    return null;
                }
                work = this.params.dequeueWork();
            }
            // No work left: the job ends with its queue.
            if (work == null) {
                return null;
            }
            Intent intent = work.getIntent();
            addChannel(intent.getLongExtra("android.media.tv.extra.CHANNEL_ID", -1),
                    intent.getStringExtra("android.media.tv.extra.PACKAGE_NAME"));
            // onStopJob cancels under stopLock, so a stopped job's work is never completed.
            synchronized (AddChannelService.stopLock) {
                if (isCancelled()) {
                    return null;
                }
                this.params.completeWork(work);
            }
        }
    }

    private void addChannel(long channelId, String packageName) {
        if (!TvProviderUtils.hasPreviewChannel(this.context, channelId, packageName)) {
            Log.e("AddChannelService", "Requested channel either does not belong to given package or is not a preview channel.");
            return;
        }
        if (this.channelCache.isPackageBlacklisted(packageName)) {
            Log.e("AddChannelService", "Add channel requested is denied by the system.");
            return;
        }
        int quotaUse = TvLauncherUtils.getQuotaUse(this.context, packageName, -1);
        if (quotaUse == -1) {
            quotaUse = TvProviderUtils.countBrowsableChannels(this.context, packageName);
            TvLauncherUtils.setQuotaUse(this.context, packageName, quotaUse);
        }
        int quota = OemConfigManager.getInstance(this.context).configData.getChannelQuota(packageName);
        if (quota == -1) {
            quota = DEFAULT_CHANNEL_QUOTA;
        }
        if (quotaUse >= quota) {
            Log.e("AddChannelService", "Channel quota used up for package " + packageName);
            return;
        }
        if (!TvProviderUtils.makeChannelBrowsable(this.context, channelId)) {
            return;
        }
        TvLauncherUtils.setQuotaUse(this.context, packageName, quotaUse + 1);

        // Logged like a channel added from the dialog (AddChannelTask).
        DeviceMetrics metrics = new DeviceMetrics(35);
        ProtoBuilder metricsBuilder = metrics.getChannel();
        if (!metricsBuilder.instance.isMutable()) {
            metricsBuilder.copyOnWrite();
        }
        ChannelEventMessage message = (ChannelEventMessage) metricsBuilder.instance;
        message.bitField0 |= 1;
        message.packageName = packageName;
        EventLogger.instance.log(metrics);
        SignalBuilderBase signal = new SignalBuilderBase(35);
        ProtoBuilder signalBuilder = signal.ensureDetailsBuilder();
        if (!signalBuilder.instance.isMutable()) {
            signalBuilder.copyOnWrite();
        }
        message = (ChannelEventMessage) signalBuilder.instance;
        message.bitField0 |= 1;
        message.packageName = packageName;
        ServiceLocator.signalSinkProvider.get().accept(signal);
    }
}
