/*
 * Declares a width and height that an implementing type reports.
 */
package unnamed;

interface Dimensions {

  int getWidth();

  int getHeight();
}
