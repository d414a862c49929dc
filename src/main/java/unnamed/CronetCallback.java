/*
 * Collects a Cronet request's body chunk by chunk and settles the future once the request ends.
 * Cronet calls onResponseStarted, then onReadCompleted for each chunk, each one issuing the next
 * read with the same buffer, then one of onSucceeded, onFailed or onCanceled. Every redirect is
 * followed.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/**
 * Reads a Cronet response into memory. A 2xx response completes the future with the body text;
 * any other status fails it with a CredentialVerificationException carrying the status, and a
 * transport failure fails it with a NetworkException. Results are delivered on the executor.
 */
public final class CronetCallback extends UrlRequest.Callback {
    /**
     * 16 KiB per read; a larger body just takes more onReadCompleted rounds.
     */
    private static final int BUFFER_SIZE = 16 * 1024;
    private final SettableFuture future;
    private final Executor executor;
    private final HttpRequest request;
    /**
     * The whole body is held in memory until onSucceeded decodes it.
     */
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();

    public CronetCallback(final SettableFuture future, final Executor executor, final HttpRequest request) {
        this.future = future;
        this.executor = executor;
        this.request = request;
    }

    @Override
    public final void onRedirectReceived(final UrlRequest urlRequest, final UrlResponseInfo info, final String newLocationUrl) {
        urlRequest.followRedirect();
    }

    @Override
    public final void onResponseStarted(final UrlRequest urlRequest, final UrlResponseInfo info) {
        // A direct buffer allocated once per response and reused for every later read.
        urlRequest.read(ByteBuffer.allocateDirect(BUFFER_SIZE));
    }

    @Override
    public final void onReadCompleted(final UrlRequest urlRequest, final UrlResponseInfo info, final ByteBuffer byteBuffer) {
        // Cronet leaves the position after the bytes it wrote; flip exposes exactly those, and the
        // clear below resets the buffer before it is handed back.
        byteBuffer.flip();
        final byte[] chunk = new byte[byteBuffer.remaining()];
        byteBuffer.get(chunk);
        this.body.write(chunk, 0, chunk.length);
        byteBuffer.clear();
        urlRequest.read(byteBuffer);
    }

    @Override
    public final void onSucceeded(final UrlRequest urlRequest, final UrlResponseInfo info) {
        final int statusCode = info.getHttpStatusCode();
        // Decoded as UTF-8 on the Cronet thread; an empty body gives an empty string.
        final String text = new String(this.body.toByteArray(), StandardCharsets.UTF_8);
        this.executor.execute(() -> {
            // Only 200 to 299 succeed; a 401, for example, becomes a
            // CredentialVerificationException built by fromResponse from the body text.
            if (statusCode >= 200 && statusCode < 300) {
                this.future.set(text);
            } else {
                this.future.setException(CredentialVerificationException.fromResponse(statusCode, text));
            }
        });
    }

    @Override
    public final void onFailed(final UrlRequest urlRequest, final UrlResponseInfo info, final CronetException error) {
        this.executor.execute(() -> this.future.setException(new NetworkException(this.request.url, error)));
    }

    @Override
    public final void onCanceled(final UrlRequest urlRequest, final UrlResponseInfo info) {
        // Unlike the other outcomes, cancellation settles the future directly on the Cronet thread
        // rather than through the executor; false asks for no thread interruption.
        this.future.cancel(false);
    }
}
