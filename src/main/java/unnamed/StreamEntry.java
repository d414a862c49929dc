package unnamed;

/** Watches the bytes written to a stream (FilteringStream hands each write on to it). */
public interface StreamEntry {
    void bytesWritten(byte[] bytes, int offset, int length);
}
