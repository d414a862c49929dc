/*
 * Raises a question's header and footer only while content can scroll beneath them. Each scroll
 * change passes the same gate as QuestionFragment.onResume, then calls updateElevation with the
 * scroll view's height. updateElevation reads the views that QuestionFragment exposes.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class ScrollElevationListener implements ViewTreeObserver.OnScrollChangedListener {
    final QuestionFragment owner;

    public ScrollElevationListener(QuestionFragment questionFragment) {
        this.owner = questionFragment;
    }

    @Override
    public final void onScrollChanged() {
        if (Context2.isEnabled(ConfigHolder.get(Context2.flag)) && !this.owner.isViewReady()) {
            return;
        }
        updateElevation(this.owner.scrollView.getHeight());
    }

    public final void updateElevation(int i) {
        if (!this.owner.active) {
            return;
        }
        int scrollY = this.owner.scrollView.getScrollY();
        int bottom = this.owner.contentView.getBottom();
        int scrollY2 = this.owner.scrollView.getScrollY() + i;
        // True when the content's bottom lies below the viewport, that is, when the content can
        // scroll.
        boolean z = this.owner.contentView.getBottom() > i;
        // Content that cannot scroll flattens both bars; otherwise the header is raised once
        // scrolled away from the top.
        if (!z || scrollY == 0) {
            this.owner.headerView.setElevation(0.0f);
            if (!z) {
                this.owner.footerView.setElevation(0.0f);
                return;
            }
        } else {
            this.owner.headerView.setElevation(this.owner.getResources().getDimensionPixelSize(R.dimen.survey_header_elevation));
        }
        // The footer flattens at the end: a height of 800, content bottom 1200 and scrollY 400
        // give 1200 == 1200.
        if (bottom != scrollY2) {
            this.owner.footerView.setElevation(this.owner.getResources().getDimensionPixelSize(R.dimen.survey_footer_elevation));
        } else {
            this.owner.footerView.setElevation(0.0f);
        }
    }
}
