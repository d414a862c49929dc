package unnamed;

/**
 * Receiver of the clicks on a PIN pad action (PinPadAction.onItemClickListener); PinPadClickListener
 * reads the pad back from it (PinPadViewHolder).
 */
public interface ActionCallback {
}
