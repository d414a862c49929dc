/*
 * Stateless predicate over ReportMessage objects, decided by the message's mapped priority. The
 * and, negate and or overrides delegate to Predicate's default methods.
 */
package unnamed;


import java.util.function.Predicate;

public final class VisibleChannelPredicate implements Predicate {
    public static final VisibleChannelPredicate INSTANCE = new VisibleChannelPredicate();

    private VisibleChannelPredicate() {
    }

    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object message) {
        // The argument is cast without a check, so anything other than a ReportMessage throws
        // ClassCastException.
        int i = ((ReportMessage) message).priority;
        int mapEnumFourPlusTwo = ProtoHelper.mapEnumFourPlusTwo(i);
        // Net effect: true only when the mapped value is 3 or 4. A mapped 3 skips this block; a
        // mapped 5 fails both tests and returns false; a mapped 0 always returns false.
        if (mapEnumFourPlusTwo == 0 || mapEnumFourPlusTwo != 3) {
            int mappedAgain = ProtoHelper.mapEnumFourPlusTwo(i);
            if (mappedAgain == 0 || mappedAgain != 4) {
                return false;
            }
        }
        return true;
    }
}
