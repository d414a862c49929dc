/*
 * Masks password text by wrapping it in a new MaskedCharSequence on each call, so every character
 * reads as a bullet.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

final class DotPasswordTransformation extends PasswordTransformationMethod
{
    public DotPasswordTransformation() {}

    @Override
    public final CharSequence getTransformation(final CharSequence charSequence, final View view) {
        return new MaskedCharSequence(charSequence);
    }
}
