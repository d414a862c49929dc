/*
 * Runs the add-channel step: doInBackground makes the channel browsable and, only if that
 * succeeds, raises the package's recorded quota use by one. onPostExecute then runs on the UI
 * thread: it logs the package name as a channel event in both a DeviceMetrics and a signal, and
 * closes the activity with result -1, which is Activity.RESULT_OK.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.tvrecommendations.AddChannelActivity;

final class AddChannelTask extends AsyncTask {
    final AddChannelActivity activity;
    final long channelId;
    final String packageName;

    @Override
    protected final Object doInBackground(Object[] objectArray) {
        Void[] voidArray = (Void[])objectArray;
        Context context = this.activity.getApplicationContext();
        if (TvProviderUtils.makeChannelBrowsable(context, this.channelId)) {
            // Quota use is read with a default of 0, so a package with no stored value goes to 1
            // and one stored at 2 goes to 3.
            int n = TvLauncherUtils.getQuotaUse(context, this.packageName, 0) + 1;
            TvLauncherUtils.setQuotaUse(context, this.packageName, n);
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object object) {
        Void result = (Void)object;
        DeviceMetrics metrics = new DeviceMetrics(35);
        ProtoBuilder metricsBuilder = metrics.getChannel();
        String string2 = this.packageName;
        // When its instance isn't mutable, the builder copies it first, so the direct field writes
        // below go into a mutable copy.
        if (!metricsBuilder.instance.isMutable()) {
            metricsBuilder.copyOnWrite();
        }
        ChannelEventMessage channelEventMessage = (ChannelEventMessage)metricsBuilder.instance;
        ChannelEventMessage channelEventMessage2 = ChannelEventMessage.DEFAULT_INSTANCE;
        string2.getClass();
        // Bit 1 marks packageName as set; the getClass call just above throws on a null name
        // before anything is written.
        channelEventMessage.bitField0 |= 1;
        channelEventMessage.packageName = string2;
        EventLogger.instance.log(metrics);
        SignalBuilderBase signal = new SignalBuilderBase(35);
        ProtoBuilder signalBuilder = signal.ensureDetailsBuilder();
        string2 = this.packageName;
        if (!signalBuilder.instance.isMutable()) {
            signalBuilder.copyOnWrite();
        }
        channelEventMessage = (ChannelEventMessage)signalBuilder.instance;
        string2.getClass();
        channelEventMessage.bitField0 |= 1;
        channelEventMessage.packageName = string2;
        this.activity.channelEventLogger.accept(signal);
        this.activity.setResult(-1);
        this.activity.finish();
    }

    public AddChannelTask(AddChannelActivity addChannelActivity, long l, String string) {
        super();
        this.activity = addChannelActivity;
        this.channelId = l;
        this.packageName = string;
    }
}
