package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder under the name the adapters and animators use. */
public abstract class AnimatedHolder extends RecyclerView.ViewHolder {

    public AnimatedHolder(View itemView) {
        super(itemView);
    }
}
