package unnamed;

/** Body of an HTTP request with its content type. */
public final class RequestBody {
    public final String contentType;
    public final byte[] content;

    public RequestBody(final String contentType, final byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }
}
