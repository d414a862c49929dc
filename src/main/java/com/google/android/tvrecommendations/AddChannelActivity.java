/*
 * Handles another app's request to add one of its TV channels, and it only accepts launches made
 * with startActivityForResult. processRequest runs from both onCreate and onNewIntent. It checks
 * the caller, the channel id extra and the blacklist, then either hands off to ChannelPreviewTask
 * or records a result code and finishes. The result codes used here are 2 for a back press, 3 for
 * invalid input and 4 for a blacklisted package.
 */
package com.google.android.tvrecommendations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.ServiceLocator;
import unnamed.SignalBuilderBase;
import unnamed.SignalSink;
import unnamed.SurveyUtils;
import unnamed.ChannelPreviewTask;
import unnamed.EventLogger;
import unnamed.DeviceMetrics;
import unnamed.ProtoBuilder;
import unnamed.ChannelEventMessage;

public class AddChannelActivity extends Activity {
    public String callingPackage;
    public SignalSink channelEventLogger;
    public String channelName;

    public AddChannelActivity() {
    }

    private final void processRequest() {
        // The sink is fetched before any branch that can reach logAddChannelResult, which
        // dereferences it.
        this.channelEventLogger = ServiceLocator.signalSinkProvider.get();
        Intent intent = this.getIntent();
        // getCallingActivity is non-null only for launches made with startActivityForResult.
        // Without it no result can be delivered, so the request is cancelled and nothing is
        // logged.
        if(this.getCallingActivity() == null) {
            Log.e("AddChannelActivity", "Activity not started with startActivityForResult");
            this.cancelAndFinish();
            return;
        }

        // -1 is the default when the extra is absent, so a missing id takes the same invalid
        // branch as a negative one.
        long channelId = intent.getLongExtra("android.media.tv.extra.CHANNEL_ID", -1);
        // Kept in the field as well, so that handleUnknownPackage can log the same package later.
        String caller = this.callingPackage = this.getCallingPackage();
        if(caller == null) {
            this.cancelAndFinish();
        }
        else if(channelId < 0) {
            Log.e("AddChannelActivity", "Invalid channel id provided");
            this.logAddChannelResult(caller, 3);
        }
        else if(AppBlacklistManager.getInstance(this.getApplicationContext()).isPackageBlacklisted(caller)) {
            Log.e("AddChannelActivity", "Add channel requested is denied by the system.");
            this.logAddChannelResult(caller, 4);
        }
        else {
            // A valid request leaves the activity open and passes this activity, the caller and
            // the channel id to the task.
            new ChannelPreviewTask(this, caller, channelId).execute(new Void[0]);
        }
    }

    public final void cancelAndFinish() {
        // 0 is Activity.RESULT_CANCELED. Each path in this class that finishes the activity goes
        // through here.
        this.setResult(0);
        this.finish();
    }

    /** The requesting package has no application label: the request counts as invalid. */
    public final void handleUnknownPackage() {
        Log.e("AddChannelActivity", "Unknown package " + this.callingPackage);
        this.logAddChannelResult(this.callingPackage, 3);
    }

    /**
     * Writes the package name (presence bit 1) and the result code (presence bit 8) into the
     * channel message of two separate event builders. Before each write, copyOnWrite runs whenever
     * the builder's instance is immutable, so the write lands on a mutable copy. Ends by finishing
     * the activity as cancelled.
     */
    public final void logAddChannelResult(String packageName, int resultCode) {
        DeviceMetrics usageEvent = new DeviceMetrics(36);
        ProtoBuilder builder = usageEvent.getChannel();
        if(!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        ChannelEventMessage message = (ChannelEventMessage) builder.instance;
        ChannelEventMessage defaultInstance = ChannelEventMessage.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException on a null packageName before any field is
        // written.
        packageName.getClass();
        message.bitField0 |= 1;
        message.packageName = packageName;
        if(!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }

        ChannelEventMessage resultMessage = (ChannelEventMessage) builder.instance;
        resultMessage.result = resultCode;
        resultMessage.bitField0 |= 8;
        EventLogger.instance.log(usageEvent);
        SignalBuilderBase signal = new SignalBuilderBase(36);
        ProtoBuilder signalBuilder = signal.ensureDetailsBuilder();
        if(!signalBuilder.instance.isMutable()) {
            signalBuilder.copyOnWrite();
        }

        ChannelEventMessage signalMessage = (ChannelEventMessage) signalBuilder.instance;
        packageName.getClass();
        signalMessage.bitField0 |= 1;
        signalMessage.packageName = packageName;
        if(!signalBuilder.instance.isMutable()) {
            signalBuilder.copyOnWrite();
        }

        ChannelEventMessage signalResultMessage = (ChannelEventMessage) signalBuilder.instance;
        signalResultMessage.result = resultCode;
        signalResultMessage.bitField0 |= 8;
        // The second copy goes to the sink fetched in processRequest. The first copy went to
        // EventLogger.
        this.channelEventLogger.accept(signal);
        this.cancelAndFinish();
    }

    /**
     * A back press with a known caller is logged as result 2. Without a caller, the activity just
     * cancels.
     */
    public final void onBackPressed() {
        String caller = this.getCallingPackage();
        if(caller == null) {
            this.cancelAndFinish();
        }
        else {
            this.logAddChannelResult(caller, 2);
        }
    }

    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.processRequest();
    }

    protected final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.processRequest();
    }

    protected final void onResume() {
        super.onResume();
        SurveyUtils.setLandscapeOrientation(this);
    }
}
