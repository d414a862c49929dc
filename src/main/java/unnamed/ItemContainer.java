/*
 * Holds a typed item as a protobuf-lite message: an integer itemType, an untyped payload, a title
 * and a subtitle. The info array that v receives names AccountInfo and NameHolder as classes,
 * beside the field entries. The remaining ops follow the shared pattern: a new instance, an fcb
 * wrapper, the default instance, or the cached fcc parser.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ItemContainer extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ItemContainer DEFAULT_INSTANCE = new ItemContainer();

    /**
     * Starts at 0; payload starts null, so a new container has a type of 0 and no payload object.
     */
    public int itemType = 0;
    /**
     * Declared as Object, so the compiler does not restrict which object is stored here.
     */
    public Object payload;
    public String title = "";
    public String subtitle = "";

    private ItemContainer() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                Object[] info = new Object[]{
                        "", "", AccountInfo.class, NameHolder.class, "", ""
                };
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return new ItemContainer();
            }
            case 5: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                // Double-checked locking: the lock is taken only while the parser is still
                // missing, and the re-read prevents a duplicate fcc.
                if (pt == null) {
                    synchronized (ItemContainer.class) {
                        pt = PARSER;
                        if (pt == null) {
                            pt = new fcc(DEFAULT_INSTANCE);
                            PARSER = pt;
                        }
                    }
                }
                return pt;
            }
            default:
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE already exists when this runs, so y receives a built instance.
        y(ItemContainer.class, DEFAULT_INSTANCE);
    }
}
