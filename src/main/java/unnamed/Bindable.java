package unnamed;

/** A view holder of the action row; unbind releases what bind took. */
public interface Bindable {
    void unbind();
}
