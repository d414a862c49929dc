/*
 * A single shared provider whose instance is VeIdDefaults.ABSENT, used for empty optional inputs.
 */
package unnamed;

public final class NullProviders {
    public static final Provider empty = InstanceProvider2.of(VeIdDefaults.ABSENT);
}
