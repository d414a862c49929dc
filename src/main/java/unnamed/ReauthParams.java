package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class ReauthParams {
    public Context context;
    public ListeningExecutorService executor;
    public ReauthFrontEndService reauthService;
    public String frontendAddress;
    public boolean useObfuscatedPinEntry;

    public ReauthParams(Context applicationContext, ListeningExecutorService executor, ReauthFrontEndService reauthService, boolean useObfuscatedPinEntry) {
        this.context = applicationContext;
        this.executor = executor;
        this.reauthService = reauthService;
        this.frontendAddress = "androidtvwatsonfe-pa.googleapis.com";
        this.useObfuscatedPinEntry = useObfuscatedPinEntry;
    }

    public ReauthParams() {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReauthParams) {
            ReauthParams other = (ReauthParams) o;
            // Compares the same fields that hashCode mixes, so equal params hash equally.
            if (this.context.equals(other.context) && this.executor.equals(other.executor) && this.reauthService.equals(other.reauthService) && this.frontendAddress.equals(other.frontendAddress) && this.useObfuscatedPinEntry == other.useObfuscatedPinEntry) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Each field's hash is XORed in, and the running value is multiplied by 1000003 before the
        // next field.
        int hashCode = ((((((this.context.hashCode() ^ 1000003) * 1000003) ^ this.executor.hashCode()) * 1000003) ^ this.reauthService.hashCode()) * 1000003) ^ this.frontendAddress.hashCode();
        // 1231 for true and 1237 for false are the values Boolean.hashCode returns, so the flag
        // mixes in as a boxed boolean would.
        if (true != this.useObfuscatedPinEntry) {
            i = 1237;
        } else {
            i = 1231;
        }
        return (hashCode * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        ReauthFrontEndService service = this.reauthService;
        ListeningExecutorService exec = this.executor;
        return "Params{applicationContext=" + String.valueOf(this.context) + ", executor=" + String.valueOf(exec) + ", reauthFrontEndService=" + String.valueOf(service) + ", frontendAddress=" + this.frontendAddress + ", useObfuscatedPinEntry=" + this.useObfuscatedPinEntry + "}";
    }
}
