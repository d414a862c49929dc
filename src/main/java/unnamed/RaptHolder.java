/*
 * Holds a single encoded rapt string.
 */
package unnamed;

public final class RaptHolder
{
    String encodedRapt;
}
