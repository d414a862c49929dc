package unnamed;

/** Message builder under the name CommonUtils uses. */
public class Builder extends MessageBuilder {

    public Builder(GeneratedBase defaultInstance) {
        super(defaultInstance);
    }
}
