package unnamed;

public final class UserInfoDaoImpl implements UserInfoDao
{
    public final InsertionAdapter insertAdapter;
    public final BaseDatabase database;
    
    public UserInfoDaoImpl(final BaseDatabase database) {
        this.database = database;
        this.insertAdapter = new UserInfoInsertAdapter(database);
    }
}
