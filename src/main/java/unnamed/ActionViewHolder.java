/*
 * Binds one PinPadAction to a row item view: sets its title, shows or collapses its icon, installs
 * a click listener and pins focus at the row's outer ends. The two child views are looked up once
 * in the constructor, so bind can run again on the same holder with another action.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

public final class ActionViewHolder implements Bindable {
    public final ActionCallback actionListener;
    public PinPadAction action;
    private final ImageView iconView;
    public final View itemView;
    private final TextView titleView;

    public ActionViewHolder(View v, ActionCallback actionCallback) {
        this.itemView = v;
        // requireViewById throws if the layout lacks the id, so a wrong layout fails here rather
        // than at bind time.
        this.iconView = (ImageView) ViewCompat.requireViewById(v, R.id.pin_pad_action_icon);
        this.titleView = (TextView) ViewCompat.requireViewById(v, R.id.pin_pad_action_title);
        this.actionListener = actionCallback;
    }

    @Override
    public final void unbind() {
    }

    public final void bind(PinPadAction action) {
        this.action = action;
        CharSequence title = action.title;
        this.titleView.setText(title);
        // A zero iconRes means no icon, so the view is set to GONE and takes no space in the row.
        if (this.action.iconRes != 0) {
            this.iconView.setVisibility(View.VISIBLE);
            this.iconView.setImageResource(action.iconRes);
        } else {
            this.iconView.setVisibility(View.GONE);
        }
        // setOnClickListener replaces the listener from any earlier bind, so rebinding leaves one
        // listener.
        this.itemView.setOnClickListener(new PinPadClickListener(this, 1));
        int id = this.action.id;
        // The outermost actions keep focus from leaving the row sideways.
        if (id == R.id.pin_pad_action_forgot_pin) {
            View view = this.itemView;
            view.setNextFocusLeftId(view.getId());
            // Returning here skips the help check, since an action has only one id.
            return;
        }
        if (id == R.id.pin_pad_action_help) {
            View view = this.itemView;
            view.setNextFocusRightId(view.getId());
        }
    }
}
