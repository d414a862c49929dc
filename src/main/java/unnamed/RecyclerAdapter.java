package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter over AnimatedHolders. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<AnimatedHolder> {
}
