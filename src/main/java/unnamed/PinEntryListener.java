/*
 * Callbacks for loading state, submit success and error display during PIN entry.
 */
package unnamed;

public interface PinEntryListener
{
    void setLoading(final boolean p0);
    
    void onSubmitSuccess();
    
    void clearError();
    
    void showError(final String p0);
}
