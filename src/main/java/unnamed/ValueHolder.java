/*
 * Wraps a single byte string as a protobuf-lite message. Op 1 returns a constant 1, op 3 hands a
 * one-entry info array to v, op 4 and op 6 give a new or the shared instance, and op 7 returns the
 * fcc parser created on first use.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ValueHolder extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ValueHolder DEFAULT_INSTANCE = new ValueHolder();

    /**
     * Starts as ByteString.EMPTY instead of null, so an unset value reads as zero bytes.
     */
    public ByteString value = ByteString.EMPTY;

    private ValueHolder() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{
                        ""
                };
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return new ValueHolder();
            }
            case 5: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                // The volatile field makes a parser stored by one thread visible to the others,
                // and the locked re-check keeps only one parser.
                if (pt == null) {
                    synchronized (ValueHolder.class) {
                        pt = PARSER;
                        if (pt == null) {
                            pt = new fcc(DEFAULT_INSTANCE);
                            PARSER = pt;
                        }
                    }
                }
                return pt;
            }
            // Ops not listed return null without changing the object.
            default:
                return null;
        }
    }

    static {
        // Passes the class and its default instance, already assigned, to y when the class is
        // initialized.
        y(ValueHolder.class, DEFAULT_INSTANCE);
    }
}
