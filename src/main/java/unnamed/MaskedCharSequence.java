/*
 * CharSequence wrapper that keeps the wrapped text's length while every character reads as a
 * bullet.
 */
package unnamed;

final class MaskedCharSequence implements CharSequence
{
    private final CharSequence delegate;
    
    @Override
    public final int length() {
        return this.delegate.length();
    }
    
    @Override
    public final CharSequence subSequence(final int n, final int n2) {
        // Each slice is wrapped again, so sub-ranges stay masked; bounds errors come from the
        // delegate.
        return new MaskedCharSequence(this.delegate.subSequence(n, n2));
    }
    
    // Every character is shown as a bullet.
    @Override
    public final char charAt(final int n) {
        return '\u2022';
    }
    
    public MaskedCharSequence(final CharSequence delegate) {
        super();
        this.delegate = delegate;
    }
}
