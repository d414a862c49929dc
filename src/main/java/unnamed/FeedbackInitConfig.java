/*
 * Holds feedback setup values with value-style equals, hashCode and toString: a bugreport size
 * limit, a retry count, the psbdProviders set, and the submit and send-failed listeners.
 */
package unnamed;

public final class FeedbackInitConfig {
    public long maxBugreportSize;
    private long maxRetries;
    public ProviderSet psbdProviders;
    public SubmitListener onSubmitListener;
    public SendFailedListener onSendFailedListener;

    /**
     * Leaves both limits at zero and all references null.
     */
    public FeedbackInitConfig() {}

    public FeedbackInitConfig(ProviderSet psbdProviders, SubmitListener onSubmitListener, SendFailedListener onSendFailedListener) {
        // 28 * 1024 * 1024 is 29,360,128 bytes (28 MiB); this constructor always sets one retry.
        this.maxBugreportSize = 28 * 1024 * 1024;
        this.maxRetries = 1;
        this.psbdProviders = psbdProviders;
        this.onSubmitListener = onSubmitListener;
        this.onSendFailedListener = onSendFailedListener;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedbackInitConfig)) {
            return false;
        }
        FeedbackInitConfig feedbackInitConfig = (FeedbackInitConfig) o;
        // The two listeners may be null and are compared null-safely; psbdProviders is compared
        // with its own equals.
        return this.maxBugreportSize == feedbackInitConfig.maxBugreportSize && this.maxRetries == feedbackInitConfig.maxRetries && this.psbdProviders.equals(feedbackInitConfig.psbdProviders) && (this.onSubmitListener == null ? feedbackInitConfig.onSubmitListener == null : this.onSubmitListener.equals(feedbackInitConfig.onSubmitListener)) && (this.onSendFailedListener == null ? feedbackInitConfig.onSendFailedListener == null : this.onSendFailedListener.equals(feedbackInitConfig.onSendFailedListener));
    }

    @Override
    public final int hashCode() {
        long j = this.maxBugreportSize;
        HashedProviderSet psbdProvider = (HashedProviderSet) this.psbdProviders;
        // 1237 is Boolean.hashCode(false), standing for the retries flag that toString prints as
        // false. Only the low 32 bits of maxBugreportSize count, and psbdProviders must be a
        // HashedProviderSet, whose hash field is used.
        return (((((((((((int) j ^ 1000003) * 1000003) ^ 1237) * 1000003) ^ ((int) this.maxRetries)) * 1000003) ^ psbdProvider.hash) * 1000003) ^ (this.onSubmitListener == null ? 0 : this.onSubmitListener.hashCode())) * 1000003) ^ (this.onSendFailedListener != null ? this.onSendFailedListener.hashCode() : 0);
    }

    @Override
    public final String toString() {
        SendFailedListener sendFailedListener = this.onSendFailedListener;
        String valueOf = String.valueOf(this.psbdProviders);
        String valueOf2 = String.valueOf(this.onSubmitListener);
        String valueOf3 = String.valueOf(sendFailedListener);
        // enableRetries is always printed as false because the class holds no such field.
        return "FeedbackInitConfig{maxBugreportSize=" + this.maxBugreportSize + ", enableRetries=false, maxRetries=" + this.maxRetries + ", psbdProviders=" + valueOf + ", onSubmitListener=" + valueOf2 + ", onSendFailedListener=" + valueOf3 + "}";
    }
}
