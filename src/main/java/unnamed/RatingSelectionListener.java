/*
 * Callback with one method receiving the selected rating as an int.
 */
package unnamed;

public interface RatingSelectionListener {
    void onRatingSelected(int i);
}
