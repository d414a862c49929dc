/*
 * Click handler for the dialog's add button; it keeps the activity, channel ID and package name to
 * hand to an AddChannelTask.
 */
package unnamed;

import android.view.View;

import com.google.android.tvrecommendations.AddChannelActivity;

final class ChannelClickListener implements View.OnClickListener {
    final AddChannelActivity activity;
    final long channelId;
    final String packageName;

    @Override
    public final void onClick(View view) {
        // Each click creates a new task, since an AsyncTask instance can execute only once.
        new AddChannelTask(this.activity, this.channelId, this.packageName).execute(new Void[0]);
    }

    public ChannelClickListener(AddChannelActivity activity, long channelId, String packageName) {
        this.activity = activity;
        this.channelId = channelId;
        this.packageName = packageName;
    }
}
