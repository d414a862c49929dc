package unnamed;

public interface Listener  {
    void onStateChanged(FragmentHandler foregroundListener, boolean state);
    boolean isAccepted(FragmentHandler foregroundListener);
}
