/*
 * ActionCallback with no state; the private constructor makes INSTANCE the only instance.
 */
package unnamed;

public final class SingletonHolder implements ActionCallback
{
    public static final SingletonHolder INSTANCE;
    
    static {
        INSTANCE = new SingletonHolder();
    }
    
    private SingletonHolder() {
    }
}
