/*
 * One get method for a value that may be computed on first use.
 */
package unnamed;

public interface Lazy {
  Object get();
}
