/*
 * Holds four string fields as a protobuf-lite message. Its one method a dispatches on an op number
 * and returns one of these: a fixed byte, field info built by v, a new instance, an fcb wrapping
 * the default instance, the shared DEFAULT_INSTANCE, or a parser created once and cached.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class AccountInfo extends fcg implements MessageLiteOrBuilder {
    /**
     * volatile so that a parser stored by one thread in the op 7 branch is seen fully built by
     * every other thread reading it without the lock.
     */
    private static volatile Parser PARSER;
    public static final AccountInfo DEFAULT_INSTANCE = new AccountInfo();

    /**
     * All four strings start as "" instead of null, so DEFAULT_INSTANCE and each new instance
     * begin with empty text.
     */
    public String email = "";
    public String token = "";
    public String displayName = "";
    public String avatarUrl = "";

    private AccountInfo() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{
                        "", "", "", ""
                };
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return new AccountInfo();
            }
            case 5: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                // The unlocked read is the fast path once the parser exists; the second read under
                // the class lock stops two threads from each creating an fcc.
                if (pt == null) {
                    synchronized (AccountInfo.class) {
                        pt = PARSER;
                        if (pt == null) {
                            pt = new fcc(DEFAULT_INSTANCE);
                            PARSER = pt;
                        }
                    }
                }
                return pt;
            }
            // Op 2 and every other unlisted op return null and leave the object unchanged.
            default:
                return null;
        }
    }

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already assigned when y
        // receives it.
        y(AccountInfo.class, DEFAULT_INSTANCE);
    }
}
