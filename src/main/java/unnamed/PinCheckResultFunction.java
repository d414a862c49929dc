package unnamed;

import android.util.Pair;

import com.google.common.base.Function;

/**
 * Reads the RAPT out of a verification answer (a PinCheckCallable result). Kind 0 gives a
 * PinVerificationResult of the PIN and its RAPT, kind 1 the RAPT alone.
 */
public final class PinCheckResultFunction implements Function {
    private final ReauthHelper checker;
    private final int kind;

    public PinCheckResultFunction(final ReauthHelper checker, final int kind) {
        this.checker = checker;
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object input) {
        final Pair answer = (Pair) input;
        final String rapt = ReauthHelper.parseRapt((String) answer.second);
        if (this.kind == 0) {
            return new StringPairParcel((String) answer.first, rapt);
        }
        return rapt;
    }
}
