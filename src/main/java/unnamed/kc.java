package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ItemAnimator.ItemHolderInfo under its shrunk name; a(holder) is setFrom(holder). */
public class kc extends RecyclerView.ItemAnimator.ItemHolderInfo {

    public void a(AnimatedHolder holder) {
        setFrom(holder);
    }
}
