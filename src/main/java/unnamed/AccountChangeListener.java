package unnamed;

import android.content.Context;

import com.google.android.tvrecommendations.promos.config.PromoSyncJobService;

/**
 * A listener kept with its owner, which callers read under the name their role gives it: provider
 * (a content provider's own delegate), owner (the promo config fetcher) or context (a settings
 * listener, whose owner is a Context). As a settings listener it asks for an immediate promo sync
 * when the account changes. Further roles: feedback session listener, account picker selection
 * listener and monogram name data (see their methods). Two listeners of the same owner are equal, so a list holds one per
 * owner.
 */
public final class AccountChangeListener {
  public final Object provider;
  public final Object owner;
  public final Object context;

  public AccountChangeListener(Object owner) {
    this.provider = owner;
    this.owner = owner;
    this.context = owner;
  }

  /** The second argument is never read; callers pass null. */
  public AccountChangeListener(Object owner, Object unused) {
    this(owner);
  }

  /** Settings listener: the account changed, so the promo config is synced again. */
  public void onAccountChanged() {
    PromoSyncJobService.scheduleImmediateSyncJob((Context) context, PromoSyncReason.ACCOUNT_CHANGED);
  }

  /**
   * Feedback session listener (owner: the form's BugreportHolder): the bugreport is done; a
   * non-null reason says why it failed.
   */
  public void onBugreportFinished(String errorReason) {
    ((BugreportHolder) owner).listener.postValue(errorReason);
  }

  /**
   * Account picker listener (owner: the AccountPickerFragment): the record is now the selected
   * account; a pick by the user (not the initial selection) also closes the account switcher.
   */
  public void onSelectionChanged(boolean initial, RecordMessage record) {
    ReauthActivityViewModel viewModel = ((AccountPickerFragment) owner).viewModel;
    viewModel.selectedIndex = VeIdentifier.of(viewModel.pinList.indexOf(record));
    if (!initial) {
      viewModel.setLoading(false);
    }
  }

  /** Monogram data (owner: the four name parts): the parts the initials are taken from. */
  public String[] getNameParts() {
    return (String[]) owner;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AccountChangeListener
        && ((AccountChangeListener) other).owner.equals(owner);
  }

  @Override
  public int hashCode() {
    return owner.hashCode();
  }
}
