/*
 * Binds PinPadAction items to inflated row views and hands every view holder the single click
 * callback given to the adapter. Binding and rebinding both push the action into the holder, and
 * recycling clears it, so a holder refers to an action only between a bind and its recycle.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PinPadActionAdapter extends BaseAdapter {

    private final ActionCallback onItemClickListener;

    public PinPadActionAdapter(ActionCallback onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public final ActionViewHolder onCreateViewHolder(ViewGroup parent) {
        ReauthComponentProvider.getComponent(parent.getContext().getApplicationContext());
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false inflates with the parent's layout params but leaves adding the view to the
        // caller.
        View itemView = inflater.inflate(R.layout.pin_pad_action_item, parent, false);
        return new ActionViewHolder(itemView, this.onItemClickListener);
    }

    @Override
    public final void onBindViewHolder(ActionViewHolder viewHolder, Object item) {
        PinPadAction action = (PinPadAction) item;
        viewHolder.bind(action);
        validateVeId(action);
    }

    @Override
    public final void onRebindViewHolder(ActionViewHolder viewHolder, Object item) {
        PinPadAction action = (PinPadAction) item;
        viewHolder.bind(action);
        validateVeId(action);
    }

    private static void validateVeId(PinPadAction item) {
        Integer integer = 0;
        VeIdentifier veId = item.veId;
        integer.intValue();
    }

    @Override
    public final void onViewRecycled(ActionViewHolder viewHolder) {
        // Click handling reads holder.action.id, so a recycled holder needs a fresh bind before it
        // is clicked again.
        viewHolder.action = null;
    }
}
