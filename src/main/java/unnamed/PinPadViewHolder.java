/*
 * ActionCallback that only carries the pin pad view, which PinPadClickListener reaches through the
 * action row's view holder.
 */
package unnamed;

import com.google.android.libraries.tv.reauth.PinPadViewObfuscated;

public final class PinPadViewHolder implements ActionCallback {
    public final PinPadViewObfuscated pinPadView;

    public PinPadViewHolder(PinPadViewObfuscated pinPadView) {
        this.pinPadView = pinPadView;
    }
}
