package unnamed;

public final class Factory extends ggo {
    public Factory(fru channel, frt options) {
        super(channel, options);
    }


    @Override
    public final ggq a(fru channel, frt options) {
        return new Factory(channel, options);
    }
}
