package unnamed;

/** Access to user_info_table; implemented by UserInfoDaoImpl, which the callers use directly. */
public interface UserInfoDao {
}
