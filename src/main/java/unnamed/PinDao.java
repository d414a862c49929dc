package unnamed;

/** Access to pin_info_table; implemented by PinInfoDao, which the callers use directly. */
public interface PinDao {
}
