/*
 * Back-press hook; the first item that returns true stops the dispatch.
 */
package unnamed;

public interface Interceptable {
   boolean intercept();
}
