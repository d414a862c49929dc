package unnamed;

/** Message builder under the shrunk name used with the extendable messages (fce). */
public class fcd extends MessageBuilder {

    public fcd(GeneratedBase defaultInstance) {
        super(defaultInstance);
    }
}
