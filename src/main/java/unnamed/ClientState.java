/*
 * Holds a state code, a status, a nested Region2 session and a faf detail as a protobuf-lite
 * message. It keeps the same memoized byte scheme as ClientConfig: op 1 returns the byte, which
 * starts at 2, and the default branch of a sets it to 0 or 1 depending on arg. Among the entries
 * of its info array it also carries EnumVerifiers.STATE_VERIFIER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientState extends fce implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ClientState DEFAULT_INSTANCE = new ClientState();

    public int stateCode;
    public Region2 session;
    public int status;
    public faf detail;
    /**
     * Reported by op 1; it stays 2 until an op outside 1 and 3 to 7 arrives.
     */
    private byte memoizedInit = 2;

    private ClientState() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return this.memoizedInit;
            }
            case 3: {
                Object[] info = new Object[]{"", "", "", EnumVerifiers.STATE_VERIFIER, ""};
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return new ClientState();
            }
            case 5: {
                return new fcd(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                // Double-checked locking on the volatile field, so concurrent first calls still
                // end up sharing one fcc.
                if (pt == null) {
                    synchronized (ClientState.class) {
                        pt = PARSER;
                        if (pt == null) {
                            pt = new fcc(DEFAULT_INSTANCE);
                            PARSER = pt;
                        }
                    }
                }
                return pt;
            }
            default: {
                // Example: an unlisted op with a non-null arg stores 1, so op 1 then returns 1.
                this.memoizedInit = (byte) (arg == null ? 0 : 1);
                return null;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is set before this block runs, so y never receives null.
        y(ClientState.class, DEFAULT_INSTANCE);
    }
}
