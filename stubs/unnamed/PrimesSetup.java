package unnamed;

import android.content.Context;

/**
 * Stands in for Primes' setup: the application context, the supplier of the metric transmitters
 * and the optional configuration of each metric, in the order Primes takes them.
 */
public final class PrimesSetup {
    public final Context context;
    public final Serializable2 transmitters;
    public final VeIdentifier[] configurations;

    public PrimesSetup(Context context, Serializable2 transmitters, VeIdentifier c1, VeIdentifier c2,
            VeIdentifier c3, VeIdentifier c4, VeIdentifier c5, VeIdentifier c6, VeIdentifier c7,
            VeIdentifier c8, VeIdentifier c9, VeIdentifier c10, VeIdentifier c11, VeIdentifier c12,
            VeIdentifier c13, VeIdentifier c14, VeIdentifier c15, VeIdentifier c16, VeIdentifier c17) {
        this.context = context;
        this.transmitters = transmitters;
        this.configurations = new VeIdentifier[] {
            c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17};
    }
}
