package unnamed;

/**
 * Stands in for Play services' Releasable: a Result that holds resources (e.g. a data buffer)
 * until release() is called.
 */
public interface Releasable {
    void release();
}
