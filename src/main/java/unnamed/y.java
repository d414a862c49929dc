/*
 * Each lifecycle callback is final and forwards its arguments to an overridable method. By default
 * that method calls the superclass callback. Subclasses change behaviour by overriding F, T, f or
 * Z, and an override that leaves out the super call also leaves out the superclass step for that
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * DialogFragment under its shrunk name: the lifecycle callbacks are overridden under the shrunk
 * names F (onCreateView), T (onActivityCreated), f (onCreate) and Z (onViewCreated).
 */
public abstract class y extends BaseDialogFragment {

  /**
   * Final, so every subclass goes through F. The view returned here is exactly what F returns,
   * including null.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return F(inflater, container, savedInstanceState);
  }

  public View F(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    T(savedInstanceState);
  }

  public void T(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    f(savedInstanceState);
  }

  public void f(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Z(view, savedInstanceState);
  }

  public void Z(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }
}
