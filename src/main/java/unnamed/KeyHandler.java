package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.libraries.tv.reauth.PinPadViewObfuscated;
import com.google.android.libraries.tv.reauth.PinPadViewUnobfuscated;

/**
 * Key listener of the PIN entry views; kind picks the view and the keys.
 * <ul>
 *   <li>4, 5: second and third key row of PinPadViewObfuscated. D-pad left, centre and right
 *       enter 4, 5, 6 (row 2) or 7, 8, 9 (row 3, where D-pad down enters 0); left and right swap
 *       under RTL.
 *   <li>6 to 10: keys of PinPadViewUnobfuscated. All take the number keys. The top row (6, 7 and
 *       the focus view 10) keeps D-pad up inside the pad; the left column (8, 9 and 10) opens
 *       the account switcher with D-pad left.
 *   <li>11: password field of PinEntryFragment: D-pad centre opens the keyboard.
 * </ul>
 */
public final class KeyHandler implements View.OnKeyListener {
    private final Object target;
    private final int kind;

    public KeyHandler(final Object target, final int kind, final byte[] marker) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(final View view, final int keyCode, final KeyEvent event) {
        switch (this.kind) {
            case 4:
                return onRowKey((PinPadViewObfuscated) this.target, keyCode, event, 4);
            case 5:
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        ((PinPadViewObfuscated) this.target).appendDigit(0);
                    }
                    return true;
                }
                return onRowKey((PinPadViewObfuscated) this.target, keyCode, event, 7);
            case 6:
            case 7: {
                final PinPadViewUnobfuscated pad = (PinPadViewUnobfuscated) this.target;
                return pad.onDigitKey(keyCode, event) || PinPadViewUnobfuscated.isDpadUpPress(keyCode, event);
            }
            case 8:
            case 9: {
                final PinPadViewUnobfuscated pad = (PinPadViewUnobfuscated) this.target;
                return pad.onDigitKey(keyCode, event) || pad.onBackKey(keyCode, event);
            }
            case 10: {
                final PinPadViewUnobfuscated pad = (PinPadViewUnobfuscated) this.target;
                return pad.onDigitKey(keyCode, event) || PinPadViewUnobfuscated.isDpadUpPress(keyCode, event)
                        || pad.onBackKey(keyCode, event);
            }
            case 11:
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    ((PinEntryFragment) this.target).showKeyboard();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /** D-pad left, centre and right enter first, first + 1 and first + 2. */
    private static boolean onRowKey(final PinPadViewObfuscated pad, final int keyCode, final KeyEvent event, final int first) {
        if (pad.handleDigitKey(keyCode, event)) {
            return true;
        }
        final int digit;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                digit = pad.isLayoutRtl() ? first + 2 : first;
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                digit = first + 1;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                digit = pad.isLayoutRtl() ? first : first + 2;
                break;
            default:
                return false;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            pad.appendDigit(digit);
        }
        return true;
    }
}
