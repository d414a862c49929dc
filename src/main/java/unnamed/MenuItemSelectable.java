/*
 * Menu selection hook; the first true result ends the dispatch and is returned.
 */
package unnamed;

public interface MenuItemSelectable {
   boolean selectItem();
}
