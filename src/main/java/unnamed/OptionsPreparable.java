/*
 * Options menu hook; any true result makes the fragment request an options menu.
 */
package unnamed;

public interface OptionsPreparable {
   boolean prepareOptions();
}
