package unnamed;

/** Message builder under the name most messages and callers use (see ProtoBuilder). */
public class MessageBuilder extends fcb {

    public MessageBuilder(GeneratedBase defaultInstance) {
        super(defaultInstance);
    }
}
