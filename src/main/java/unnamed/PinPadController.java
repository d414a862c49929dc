/*
 * Defines what a pin pad offers its host: showing it with a length and listener, hiding it,
 * toggling and querying input, clearing and resetting it, and supplying an animator list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public interface PinPadController {

  void show(int pinLength, boolean isPincode, boolean showAnimation,
      PinEntryListener listener);

  void hide();

  void setInputEnabled(boolean enable);

  void clear();

  void reset();

  ImmutableList getBinding();

  boolean isInputEnabled();
}
