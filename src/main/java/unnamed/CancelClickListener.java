/*
 * Click handler for the dialog's cancel button; each click passes the package name and result code
 * 1 to the activity's logAddChannelResult.
 */
package unnamed;

import android.view.View;

import com.google.android.tvrecommendations.AddChannelActivity;

final class CancelClickListener implements View.OnClickListener {
    final AddChannelActivity activity;
    final String packageName;

    @Override
    public final void onClick(View view) {
        this.activity.logAddChannelResult(this.packageName, 1);
    }

    public CancelClickListener(AddChannelActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }
}
