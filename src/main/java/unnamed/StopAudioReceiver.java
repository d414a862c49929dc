/*
 * Calls loadDreamServices on the object given at construction for every broadcast, ignoring the
 * context and intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StopAudioReceiver extends BroadcastReceiver {

  private final StyledAttributes stopper;

  public StopAudioReceiver(StyledAttributes stopper) {
    this.stopper = stopper;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    stopper.loadDreamServices();
  }
}
