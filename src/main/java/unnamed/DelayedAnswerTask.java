package unnamed;

/**
 * Posted by RatingClickListener and RatingOnClickListener after a rating item is clicked: reports the rating to the view's
 * listener once, then clears the listener. The style value (3 to 6) and the last argument come
 * with the call but change nothing here.
 */
public final class DelayedAnswerTask implements Runnable {
    private final RatingView ratingView;
    private final int rating;

    public DelayedAnswerTask(RatingView ratingView, int rating, int style, Object unused) {
        this.ratingView = ratingView;
        this.rating = rating;
    }

    @Override
    public final void run() {
        RatingSelectionListener listener = this.ratingView.listener;
        if (listener != null) {
            listener.onRatingSelected(this.rating);
            this.ratingView.listener = null;
        }
    }
}
