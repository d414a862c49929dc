/*
 * Shows one DetailItem as a preference row with a title, a subtitle and an optional image loaded
 * through ImageLoader.
 */
package unnamed;

import android.view.View;
import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

final class DetailPreference extends Preference {
    private final DetailItem item;
    TextView subtitleView;
    ImageView iconView;
    TextView titleView;

    public DetailPreference(Context context, DetailItem item) {
        super(context);
        this.item = item;
        setLayoutResource(2131624205);
        if(v) {
            v = false;
            d();
        }
    }

    /**
     * Looks up the row's views on every bind and stores them in the fields, so the fields always
     * point at the most recently bound row. When the item has no image, the icon view is hidden
     * and the method returns before any load is started.
     */
    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        titleView = (TextView) holder.findViewById(2131427445);
        subtitleView = (TextView) holder.findViewById(2131427446);
        iconView = (ImageView) holder.findViewById(2131427447);
        ProgressBar progressBar = (ProgressBar) holder.findViewById(2131427978);
        titleView.setText(item.title);
        subtitleView.setText(item.subtitle);
        if(item.image == null){
            iconView.setVisibility(View.GONE);
            return;
        }
        // The icon is made visible again because a recycled row may have been hidden by an earlier
        // bind of an item without an image.
        iconView.setVisibility(View.VISIBLE);
        ImageRequestManager requestManager = ImageLoader.with(iconView);
        requestManager.newRequest().load(item.image).into(iconView);
    }
}
