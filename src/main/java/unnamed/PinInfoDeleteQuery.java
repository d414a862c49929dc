package unnamed;

final class PinInfoDeleteQuery extends SqlStatement
{
    public PinInfoDeleteQuery(final Database database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM pin_info_table WHERE account_name=? AND account_type=?";
    }
}
