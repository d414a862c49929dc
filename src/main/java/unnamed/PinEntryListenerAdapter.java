package unnamed;

final class PinEntryListenerAdapter implements PinEntryListener
{
    final PinEntryHost delegate;
    
    @Override
    public final void setLoading(final boolean loading) {
        this.delegate.viewModel.listener.setLoading(loading);
    }
    
    @Override
    public final void onSubmitSuccess() {
        this.delegate.viewModel.listener.onSubmitSuccess();
    }
    
    @Override
    public final void clearError() {
        this.delegate.viewModel.listener.clearError();
    }
    
    @Override
    public final void showError(final String s) {
        this.delegate.viewModel.listener.showError(s);
    }
    
    public PinEntryListenerAdapter(final PinEntryHost delegate) {
        super();
        this.delegate = delegate;
    }
}
