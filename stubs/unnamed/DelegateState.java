package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Play services account owners client's switch state: the provider now in use
 * and the listeners added while the first provider was in use (moved over on a switch; SwitchTask
 * kind 3).
 */
public final class DelegateState {
    public final List<OwnersListener> listeners = new ArrayList<>();
    public OwnersProvider active;

    public DelegateState(OwnersProvider active) {
        this.active = active;
    }
}
