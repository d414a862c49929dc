/*
 * Static helpers: building gRPC stubs and interceptor chains, lists and set bindings of providers,
 * protobuf enum number conversions, filling a Session message from event fields, running a Kotlin
 * coroutine block in the calling thread, and reading typed system properties with defaults and
 * range checks. The property readers are layered: getLongProperty parses the text and checks the
 * range, and the int, positive and flag-based variants only pick its bounds. The three volatile
 * descriptor fields are the only shared state.
 */
package unnamed;

import android.text.TextUtils;

import io.grpc.Channel;
import io.grpc.ClientInterceptor;
import io.grpc.ClientInterceptors;
import io.grpc.MethodDescriptor;
import io.grpc.ServiceDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.DebugKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.StackTraceRecoveryKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public class ProtoHelper {
    /**
     * Shared method-descriptor slots; they are volatile so a descriptor stored by one thread is
     * visible to the others.
     */
    public static volatile MethodDescriptor primaryExecutor;
    public static volatile MethodDescriptor secondaryExecutor;
    public static volatile MethodDescriptor tertiaryExecutor;

    public ProtoHelper() {
    }

    public ProtoHelper(byte[] first, byte[] second) {
    }

    /**
     * Creates the future-based stub through the factory that ParallelInterceptor inherits, passing
     * a ConnectionFactory built with argument 3, and casts the result back.
     */
    public static ParallelInterceptor wrapWithRecipe(Channel channel) {
        return (ParallelInterceptor) ParallelInterceptor.createFuture(new ConnectionFactory(3), channel);
    }

    /**
     * A capacity of zero returns the shared empty list, which throws on add, so a caller that
     * passes zero must not add to it; any other capacity gets a growable ArrayList.
     */
    public static List newListWithCapacity(int capacity) {
        if (capacity == 0) {
            return Collections.emptyList();
        }
        return new ArrayList(capacity);
    }

    /**
     * The first list holds providers of single elements and the second holds providers of whole
     * collections, matching how SetProvider.get reads them.
     */
    public static SetProvider combineLists(List individual, List collection) {
        return new SetProvider(individual, collection);
    }

    /**
     * Adds the provider to the list; appendElement does exactly the same.
     */
    public static void addElement(Provider provider, List into) {
        into.add(provider);
    }

    public static void appendElement(Provider provider, List target) {
        target.add(provider);
    }

    /**
     * Packs the arguments into a BindingResult with no checks.
     */
    public static BindingResult newBinding(List individual, BindingConfig config, Object extra) {
        return new BindingResult(individual, config, extra);
    }

    public static Channel applyInterceptors(Channel channel, List interceptors) {
        // Fails with a NullPointerException on a null channel before any wrapping is done.
        channel.getClass();
        Iterator iterator = interceptors.iterator();
        // Each interceptor wraps the channel built so far, so the last one in the list ends up
        // outermost and sees each call first; an empty list returns the channel unchanged.
        while (iterator.hasNext()) {
            channel = ClientInterceptors.intercept(channel, (ClientInterceptor) iterator.next());
        }
        return channel;
    }

    /**
     * Varargs form that forwards to the list version in the same order.
     */
    public static Channel applyInterceptorsVarargs(Channel channel, ClientInterceptor... interceptors) {
        return applyInterceptors(channel, Arrays.asList(interceptors));
    }

    /**
     * Value 1 is treated as the unknown entry and rejected; any other value is shifted down by
     * two, so 2 gives 0 and 5 gives 3.
     */
    public static int enumValueToNumber(int value) {
        if (1 != value) {
            return value - 2;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Same mapping and the same rejection of 1 as enumValueToNumber.
     */
    public static int enumValueToNumberChecked(int value) {
        if (1 != value) {
            return value - 2;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Writes up to three Session fields through rowStats, calling makeMutable before each write
     * whenever the instance is not mutable.
     */
    public static void setEventFields(ProtoBuilder rowStats, int priority, String userName, String email, String reportType, String notifyEmail) {
        boolean active = false;
        int mapped;
        switch (priority) {
            case 0:
                mapped = 2;
                break;
            case 1:
                mapped = 3;
                break;
            case 2:
                mapped = 4;
                break;
            case 3:
                mapped = 5;
                break;
            case 4:
                mapped = 6;
                break;
            case 5:
                mapped = 7;
                break;
            case 6:
                mapped = 8;
                break;
            case 7:
                mapped = 9;
                break;
            case 8:
                mapped = 10;
                break;
            case 9:
                mapped = 11;
                break;
            case 10:
                mapped = 12;
                break;
            case 11:
                mapped = 13;
                break;
            case 12:
                mapped = 14;
                break;
            default:
                mapped = 0;
                break;
        }
        // Priorities 0 to 12 map to 2 to 14 and are stored minus one, so priority 0 is stored as 1
        // and priority 12 as 13, with bit 4 set; any other priority leaves the field and bit
        // alone.
        if (mapped != 0) {
            if (!rowStats.instance.isMutable()) {
                rowStats.makeMutable();
            }
            Session session = (Session) rowStats.instance;
            Session session2 = Session.DEFAULT_INSTANCE;
            session.priority = mapped - 1;
            session.bits |= 4;
        }
        // An empty or null user name falls back to the email, so either one sets the name and bit
        // 64; when both are empty nothing is written.
        if (TextUtils.isEmpty(userName)) {
            userName = email;
        }
        if (!TextUtils.isEmpty(userName)) {
            if (!rowStats.instance.isMutable()) {
                rowStats.makeMutable();
            }
            Session session3 = (Session) rowStats.instance;
            Session session4 = Session.DEFAULT_INSTANCE;
            userName.getClass();
            session3.bits |= 64;
            session3.userName = userName;
        }
        // active is true when reportType is non-empty; otherwise only priority 3 with a non-empty
        // notifyEmail sets it. The flag and bit 256 are written on every call, even when the flag
        // is false.
        if (!TextUtils.isEmpty(reportType)) {
            active = true;
        } else if (priority == 3) {
            active = !TextUtils.isEmpty(notifyEmail);
        }
        if (!rowStats.instance.isMutable()) {
            rowStats.makeMutable();
        }
        Session session5 = (Session) rowStats.instance;
        Session session6 = Session.DEFAULT_INSTANCE;
        session5.bits |= 256;
        session5.active = active;
    }

    /**
     * Runs initialCall in the current thread with wrapper as its completion, and returns either
     * its final value or COROUTINE_SUSPENDED. A compiled suspend lambda (BaseContinuationImpl)
     * gets the wrapper directly; any other function gets it inside a RestrictedContinuation when
     * the context is empty, or inside a ContextContinuation that carries the context otherwise.
     */
    public static Object runCoroutine(ScopeCoroutine wrapper, Object result, Function2 initialCall) {
        Object returnValue;
        try {
            try {
                if (!(initialCall instanceof BaseContinuationImpl)) {
                    CoroutineContext coroutineContext = wrapper.getContext();
                    if (coroutineContext == EmptyCoroutineContext.INSTANCE) {
                        BaseContinuationImpl continuation = new RestrictedContinuation(wrapper);
                        TypeIntrinsics.beforeCheckcastToFunctionOfArity(initialCall, 2);
                        returnValue = initialCall.invoke(result, continuation);
                    } else {
                        BaseContinuationImpl contextContinuation = new ContextContinuation(wrapper, coroutineContext);
                        TypeIntrinsics.beforeCheckcastToFunctionOfArity(initialCall, 2);
                        returnValue = initialCall.invoke(result, contextContinuation);
                    }

                } else {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(initialCall, 2);
                    returnValue = initialCall.invoke(result, wrapper);
                }
            } catch (Throwable th) {
                // An exception thrown by the block right away becomes a failed state, so it goes
                // through the same completion path as a returned value.
                returnValue = new CompletedExceptionally(th, false);
            }
            if (returnValue != CoroutineSingletons.COROUTINE_SUSPENDED) {
                // Completes the wrapper at most once; if child jobs are still running the result
                // has to wait, so the caller is told the call suspended.
                returnValue = wrapper.makeCompletingOnce$kotlinx_coroutines_core(returnValue);
                if (returnValue == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                if (returnValue instanceof CompletedExceptionally) {
                    Throwable cause = ((CompletedExceptionally) returnValue).cause;
                    Continuation parentContext = wrapper.uCont;
                    // When stack-trace recovery is on and the parent continuation is a stack
                    // frame, the cause is thrown with a recovered trace; otherwise the original
                    // cause is thrown.
                    if (DebugKt.getRECOVER_STACK_TRACES() && (parentContext instanceof CoroutineStackFrame)) {
                        throw StackTraceRecoveryKt.recoverStackTrace(cause, parentContext);
                    } else {
                        throw cause;
                    }
                }
                return JobSupportKt.unboxState(returnValue);
            } else {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } catch (Throwable th) {
            // Sends every Throwable, including the causes thrown above, back out unchanged through
            // rethrow.
            throw rethrow(th);
        }
    }

    /**
     * A missing property returns the default; any text is read by Boolean.parseBoolean, so only a
     * case-insensitive "true" gives true.
     */
    public static boolean getBooleanProperty(String key, boolean defaultValue) {
        String string;
        string = SystemPropsKt.systemProp(key);
        return string != null ? Boolean.parseBoolean(string) : defaultValue;
    }

    /**
     * Reads a system property as a base-10 long. A missing property returns defaultValue with no
     * range check; text that is not a valid long throws IllegalStateException, and so does a
     * parsed value outside minimum..maximum.
     */
    public static long getLongProperty(String key, long defaultValue, long minimum, long maximum) {
        Long l;
        String string;
        string = SystemPropsKt.systemProp(key);
        if (string == null) {
            return defaultValue;
        }
        IntRange radixRange = new IntRange(2, 36);
        if (radixRange.getFirst() > 10 || radixRange.getLast() < 10) {
            IntRange validRange = new IntRange(2, 36);
            new StringBuilder().append("radix 10 was not in valid range ").append(validRange);
            throw new IllegalArgumentException("radix 10 was not in valid range ".concat(validRange.toString()));
        }
        // Base-10 parse that yields null on a malformed or out-of-range value
        l = null;
        int length = string.length();
        if (length != 0) {
            boolean valid = true;
            boolean negative = false;
            int i = 0;
            char charAt = string.charAt(0);
            long limit = -9223372036854775807L;
            // A first character below '0' is read as a sign: a lone character is invalid, '-' sets
            // a negative result with limit Long.MIN_VALUE, '+' keeps limit -Long.MAX_VALUE, and
            // any other such character is invalid.
            if (Intrinsics.compare(charAt, 48) < 0) {
                i = 1;
                if (length == 1) {
                    valid = false;
                } else if (charAt == '-') {
                    negative = true;
                    limit = Long.MIN_VALUE;
                } else if (charAt != '+') {
                    valid = false;
                }
            }
            if (valid) {
                long limitForMaxRadix = -256204778801521550L;
                long limitBeforeMul = limitForMaxRadix;
                // Digits build up a negative number, because the negative range reaches one
                // further than the positive range, and the bounds are checked before each multiply
                // and subtract so nothing overflows.
                long accumulated = 0L;
                while (i < length) {
                    int digit = Character.digit((int) string.charAt(i), 10);
                    if (digit < 0) {
                        valid = false;
                        break;
                    }
                    // Passing the first, smaller bound only switches to the real bound,
                    // -922337203685477580, the most negative value that can be multiplied by 10
                    // without overflow; the parse fails only if accumulated is still below that.
                    if (accumulated < limitBeforeMul) {
                        if (limitBeforeMul != limitForMaxRadix) {
                            valid = false;
                            break;
                        }
                        limitBeforeMul = -922337203685477580L;
                        if (accumulated < limitBeforeMul) {
                            valid = false;
                            break;
                        }
                    }
                    long scaled = accumulated * 10L;
                    long digitValue = digit;
                    // Checks that scaled minus the digit stays at or above limit, written as an
                    // addition on the right side so the check itself cannot overflow.
                    if (scaled < limit + digitValue) {
                        valid = false;
                        break;
                    }
                    accumulated = scaled - digitValue;
                    i++;
                }
                if (valid) {
                    // Example: "-12" builds 0, -1, -12 and stays negative; "42" builds -4, -42 and
                    // is negated to 42. An empty string leaves l null and throws below.
                    l = negative ? Long.valueOf(accumulated) : Long.valueOf(-accumulated);
                }
            }
        }
        if (l == null) {
            throw new IllegalStateException("System property '" + key + "' has unrecognized value '" + string + '\'');
        } else {
            long longValue = l;
            // Example: with minimum 1 and maximum 10, a value of 20 throws a message naming the
            // key, the range and the value.
            if (minimum <= longValue && longValue <= maximum) {
                return longValue;
            }
            throw new IllegalStateException("System property '" + key + "' should be in range " + minimum + ".." + maximum + ", but is '" + longValue + '\'');
        }
    }

    public static int getIntProperty(String key, int defaultValue, int minimum, int maximum) {
        // The int bounds keep any returned value inside int range, so the cast does not change it;
        // a missing property returns the int default.
        return (int) getLongProperty(key, defaultValue, minimum, maximum);
    }

    /**
     * A property that is set must parse to at least 1.
     */
    public static long getPositiveLongProperty(String key, long defaultValue) {
        return getLongProperty(key, defaultValue, 1, Long.MAX_VALUE);
    }

    /**
     * minimum becomes 1 when bit 4 of subFlags is set and 0 otherwise, and is OR-ed into flags to
     * form the lower bound; bit 8 lifts maximum to Integer.MAX_VALUE. Example: flags 0 and
     * subFlags 12 give the range 1..Integer.MAX_VALUE.
     */
    public static int getIntPropertyWithFlags(String key, int defaultValue, int flags, int maximum, int subFlags) {
        int minimum;
        if (true != ((subFlags & 4) == 0)) {
            minimum = 0;
        } else {
            minimum = 1;
        }
        minimum ^= 1;
        if ((subFlags & 8) != 0) {
            maximum = Integer.MAX_VALUE;
        }
        return getIntProperty(key, defaultValue, flags | minimum, maximum);
    }

    public static long clearBits(long value, long mask) {
        return value & ~mask;
    }

    /**
     * Clears the low 30 bits of value and ORs in newValue after widening it to long. Example:
     * 0x40000005 with newValue 7 gives 0x40000007.
     */
    public static long clearBitsAndSet(long value, int newValue) {
        return clearBits(value, 0x3fffffff) | newValue;
    }

    /**
     * Shifts 0..5 to 1..6; any other value gives 0.
     */
    public static int mapEnumSix(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                return 0;
        }
    }

    /**
     * Shifts 0..9 to 1..10; any other value gives 0.
     */
    public static int mapEnumTen(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            default:
                return 0;
        }
    }

    /**
     * Maps 0..3 to 2..5, so results start at 2 rather than 1; any other value gives 0.
     */
    public static int mapEnumFourPlusTwo(int value) {
        switch (value) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * Shifts 0..14 to 1..15 and maps the separate value 99 to 100; any other value gives 0.
     */
    public static int mapEnumFifteen(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            case 99:
                return 100;
            default:
                return 0;
        }
    }

    /**
     * Adds two across -1..17, giving 1..19; any other value gives 0, which no listed input
     * produces.
     */
    public static int mapEnumShifted(int value) {
        switch (value) {
            case -1:
                return 1;
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 8;
            case 7:
                return 9;
            case 8:
                return 10;
            case 9:
                return 11;
            case 10:
                return 12;
            case 11:
                return 13;
            case 12:
                return 14;
            case 13:
                return 15;
            case 14:
                return 16;
            case 15:
                return 17;
            case 16:
                return 18;
            case 17:
                return 19;
            default:
                return 0;
        }
    }

    /**
     * Shifts 0..12 to 1..13; any other value gives 0.
     */
    public static int mapEnumNext(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            default:
                return 0;
        }
    }

    public ServiceDescriptor getDescriptor() {
        throw null;
    }

    /**
     * Throws th unchanged; the unchecked cast to T lets checked exceptions escape without a throws
     * clause, and the return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
