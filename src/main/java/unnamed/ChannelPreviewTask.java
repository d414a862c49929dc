/*
 * Checks an add-channel request off the UI thread and, if the request holds up, builds the
 * confirmation dialog. doInBackground confirms that the channel is a preview channel of the
 * package, loads the channel's name into the activity and seeds the package's quota use; it
 * returns true only when all checks pass. onPostExecute then either shows the dialog, wiring its
 * buttons to ChannelClickListener and CancelClickListener, or reports result code 3 through
 * logAddChannelResult.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.tv.TvContract;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.tvrecommendations.AddChannelActivity;

public final class ChannelPreviewTask extends AsyncTask {
    final AddChannelActivity activity;
    private final String packageName;
    private final long channelId;

    public ChannelPreviewTask(AddChannelActivity abstractActivity, String string, long l) {
        super();
        this.activity = abstractActivity;
        this.packageName = string;
        this.channelId = l;
    }

    @Override
    protected final Object doInBackground(Object[] objectArray) {
        Void[] voidArray = (Void[])objectArray;
        boolean isPreviewChannel = TvProviderUtils.hasPreviewChannel(this.activity.getApplicationContext(), this.channelId, this.packageName);
        // Stays false for a channel of another package, for a non-preview channel, and for a
        // channel whose name can't be loaded.
        Boolean n = false;
        if (!isPreviewChannel) {
            Log.e("AddChannelActivity", "Requested channel either does not belong to given package or is not a preview channel.");
        } else {
            // Look up the channel's display name.
            AddChannelActivity channelActivity = this.activity;
            long id = this.channelId;
            Cursor cursor = channelActivity.getApplicationContext().getContentResolver()
                    .query(TvContract.buildChannelUri(id), TvProviderUtils.CHANNEL_PROJECTION, null, null, null);
            String channelName = null;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Column 1 of CHANNEL_PROJECTION is read as the name; an empty cursor
                        // leaves it null.
                        channelName = cursor.getString(1);
                    }
                } finally {
                    // The finally block closes the cursor even if reading it throws.
                    cursor.close();
                }
            } else {
                Log.e("TvProviderUtils", "error loading channel " + id + ", cursor is null");
            }
            // Stored on the activity because onPostExecute reads channelName back from it to build
            // the message.
            channelActivity.channelName = channelName;
            if (this.activity.channelName == null) {
                Log.e("AddChannelActivity", "Requested channel does not exist.");
            } else {
                // A value of -1 means no quota use is stored yet. The value is then seeded with
                // the package's current count of browsable channels, for example 3, so
                // AddChannelTask later raises it to 4 rather than counting up from 0.
                if (TvLauncherUtils.getQuotaUse(this.activity.getApplicationContext(), this.packageName, -1) == -1) {
                    int n2 = TvProviderUtils.countBrowsableChannels(this.activity.getApplicationContext(), this.packageName);
                    TvLauncherUtils.setQuotaUse(this.activity.getApplicationContext(), this.packageName, n2);
                }
                n = true;
            }
        }
        return n;
    }

    @Override
    protected final void onPostExecute(Object object) {
        if ((Boolean)object) {
            AddChannelActivity channelActivity = this.activity;
            String pkg = this.packageName;
            long id = this.channelId;
            // The dialog is built only while the activity is alive; otherwise the task just logs
            // and returns without reporting a result code.
            if (!channelActivity.isFinishing() && !channelActivity.isDestroyed()) {
                PackageManager packageManager = channelActivity.getPackageManager();
                Drawable icon = null;
                String applicationLabel;
                try {
                    // A NameNotFoundException from either lookup nulls the label, even when the
                    // label was already read, which sends the request to handleUnknownPackage.
                    applicationLabel = (String)packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkg, 0));
                    icon = packageManager.getApplicationIcon(pkg);
                } catch (PackageManager.NameNotFoundException e) {
                    applicationLabel = null;
                }
                if (applicationLabel == null) {
                    channelActivity.handleUnknownPackage();
                    return;
                }
                // Both names are HTML-escaped before the formatted string is parsed as HTML, so
                // any markup characters in them show as plain text.
                Spanned message = Html.fromHtml(String.format(channelActivity.getResources().getString(R.string.add_channel_message),
                        TextUtils.htmlEncode(channelActivity.channelName), TextUtils.htmlEncode(applicationLabel)));
                // The layout must be set before findViewById, or the lookups below return null.
                channelActivity.setContentView(R.layout.add_channel_activity);
                TextView messageView = (TextView)channelActivity.findViewById(R.id.add_channel_message);
                ImageView iconView = (ImageView)channelActivity.findViewById(R.id.add_channel_app_icon);
                Button addButton = (Button)channelActivity.findViewById(R.id.add_channel_add_button);
                Button cancelButton = (Button)channelActivity.findViewById(R.id.add_channel_cancel_button);
                // Clipping to the outline gives the icon the outline set by IconOutlineProvider.
                iconView.setOutlineProvider(new IconOutlineProvider());
                iconView.setClipToOutline(true);
                // Show the dialog as a full-width panel at the bottom of the screen.
                Window window = channelActivity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -2;
                attributes.format = -1;
                attributes.gravity = 80;
                window.setAttributes(attributes);
                addButton.setOnClickListener(new ChannelClickListener(channelActivity, id, pkg));
                cancelButton.setOnClickListener(new CancelClickListener(channelActivity, pkg));
                addButton.requestFocus();
                messageView.setText(message);
                // Without an icon, the image view keeps whatever the layout gives it.
                if (icon != null) {
                    iconView.setImageDrawable(icon);
                }
                return;
            }
            Log.e("AddChannelActivity", "Activity is no longer running");
            return;
        }
        // Reached when doInBackground returned false.
        this.activity.logAddChannelResult(this.packageName, 3);
    }
}
