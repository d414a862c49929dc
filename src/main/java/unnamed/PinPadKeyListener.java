/*
 * Handles keys for a pin pad row. The view's handleDigitKey gets the first chance at each key. The
 * directional keys left over become appendDigit calls or, for DPAD_UP, switch highlighting to the
 * action row. Left and right are mirrored for right-to-left layouts.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.tv.reauth.PinPadViewObfuscated;

public final class PinPadKeyListener implements View.OnKeyListener {

    public final PinPadViewObfuscated pinPadView;
    public final TextView[] digitViews;
    public final int digitIndex;

    public PinPadKeyListener(PinPadViewObfuscated pinPadView, TextView[] digitViews, int digitIndex) {
        this.pinPadView = pinPadView;
        this.digitViews = digitViews;
        this.digitIndex = digitIndex;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        PinPadViewObfuscated pinPadView = this.pinPadView;
        // Anything handleDigitKey consumes never reaches the switch below.
        if (pinPadView.handleDigitKey(keyCode, event)) {
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Acting only on down keeps each press from entering a digit twice.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    PinPadViewObfuscated.setTextColors(this.digitViews, this.digitIndex);
                    pinPadView.getAsyncScreenshotBuffer(false);
                    pinPadView.setActionRowHighlighted(true);
                    // Returning false leaves the key unconsumed, so the default upward focus move
                    // still happens.
                    return false;
                }
                return false;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                // 0 is ACTION_DOWN. The key is consumed on both down and up, so default left and
                // right focus movement never runs from these views.
                if (event.getAction() == 0) {
                    // In a right-to-left layout LEFT appends 3 and RIGHT appends 1; a
                    // left-to-right layout reverses that.
                    if (pinPadView.isLayoutRtl()) {
                        pinPadView.appendDigit(3);
                    } else {
                        pinPadView.appendDigit(1);
                    }
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (event.getAction() == 0) {
                    if (pinPadView.isLayoutRtl()) {
                        pinPadView.appendDigit(1);
                    } else {
                        pinPadView.appendDigit(3);
                    }
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                if (event.getAction() == 0) {
                    pinPadView.appendDigit(2);
                }
                return true;

            default:
                return false;
        }
    }
}
