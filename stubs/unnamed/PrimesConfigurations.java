package unnamed;

import java.util.Collections;

/**
 * Stands in for Primes' configurations: the provider of the metric transmitters and the optional
 * configuration of each metric (identifierB to identifierN, absent when the metric is off).
 */
public final class PrimesConfigurations {
    public final ProviderFactory providerFactory;
    public final VeIdentifier identifierB;
    public final VeIdentifier identifierC;
    public final VeIdentifier identifierD;
    public final VeIdentifier identifierE;
    public final VeIdentifier identifierF;
    public final VeIdentifier identifierG;
    public final VeIdentifier identifierH;
    public final VeIdentifier identifierI;
    public final VeIdentifier identifierJ;
    public final VeIdentifier identifierK;
    public final VeIdentifier identifierL;
    public final VeIdentifier identifierM;
    public final VeIdentifier identifierN;

    /** No transmitter and no metric configured. */
    PrimesConfigurations() {
        this.providerFactory = Collections::emptySet;
        this.identifierB = VeIdDefaults.INSTANCE;
        this.identifierC = VeIdDefaults.INSTANCE;
        this.identifierD = VeIdDefaults.INSTANCE;
        this.identifierE = VeIdDefaults.INSTANCE;
        this.identifierF = VeIdDefaults.INSTANCE;
        this.identifierG = VeIdDefaults.INSTANCE;
        this.identifierH = VeIdDefaults.INSTANCE;
        this.identifierI = VeIdDefaults.INSTANCE;
        this.identifierJ = VeIdDefaults.INSTANCE;
        this.identifierK = VeIdDefaults.INSTANCE;
        this.identifierL = VeIdDefaults.INSTANCE;
        this.identifierM = VeIdDefaults.INSTANCE;
        this.identifierN = VeIdDefaults.INSTANCE;
    }
}
