package unnamed;

/** Stands in for the Play services account owners client's read result: the owners read (null = none). */
public final class OwnersResult {
    public final OwnerList owners;

    public OwnersResult(OwnerList owners) {
        this.owners = owners;
    }
}
