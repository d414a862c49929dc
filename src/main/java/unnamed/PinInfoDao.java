package unnamed;

public final class PinInfoDao implements PinInfoDataAccess
{
    public final Database database;
    public final InsertionAdapter insertAdapter;
    
    public PinInfoDao(final Database database) {
        this.database = database;
        this.insertAdapter = new PinInfoInsertAdapter(database);
        new PinInfoDeleteQuery(database);
    }
}
