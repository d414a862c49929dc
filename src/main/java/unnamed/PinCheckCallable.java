package unnamed;

import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.Futures;

/**
 * Runs once the credential and the OAuth token are both there: sends the credential with
 * ReauthHelper and waits for the answer. Kind 3 sends a PIN, kind 4 a password. Returns the
 * credential with the response body; a failed request fails with its cause.
 */
public final class PinCheckCallable implements Callable {
    private final ReauthHelper checker;
    private final Future credential;
    private final Future token;
    private final StringTransform urlBuilder;
    private final int kind;

    public PinCheckCallable(final ReauthHelper checker, final Future credential, final Future token, final StringTransform urlBuilder, final int kind) {
        this.checker = checker;
        this.credential = credential;
        this.token = token;
        this.urlBuilder = urlBuilder;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        final String credentialValue = (String) Futures.getDone(this.credential);
        final String tokenValue = (String) Futures.getDone(this.token);
        try {
            final Object body = this.checker.verify(this.kind == 3, credentialValue, tokenValue, this.urlBuilder).get();
            return Pair.create(credentialValue, (String) body);
        } catch (ExecutionException e) {
            final Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : e;
        }
    }
}
