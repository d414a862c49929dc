/*
 * Forwards each PinEntryListener call unchanged to the callback held by the view model of
 * PinEntryFragment2. The view model and its callback are read at the time of each call, so both
 * must be set before any method here is used.
 */
package unnamed;

final class PinEntryListenerAdapter implements PinEntryListener
{
    final PinEntryFragment2 delegate;
    
    @Override
    public final void setLoading(final boolean loading) {
        this.delegate.viewModel.callback.setLoading(loading);
    }
    
    @Override
    public final void onSubmitSuccess() {
        this.delegate.viewModel.callback.onSubmitSuccess();
    }
    
    @Override
    public final void clearError() {
        this.delegate.viewModel.callback.clearError();
    }
    
    @Override
    public final void showError(final String s) {
        this.delegate.viewModel.callback.showError(s);
    }
    
    public PinEntryListenerAdapter(final PinEntryFragment2 delegate) {
        super();
        this.delegate = delegate;
    }
}
