package unnamed;

import com.google.protobuf.Internal;

public final class DeviceProfile extends fcg implements fdn {
    private static volatile fdt PARSER;
    public static final DeviceProfile DEFAULT_INSTANCE = new DeviceProfile();

    public int width;
    public int height;
    public int density;
    public int dpi;
    public int orientation;
    public int layoutMode;
    public boolean touchEnabled;
    public boolean darkMode;
    public int batteryLevel;
    public int memoryMb;
    public int cpuCores;
    public int storageMb;
    public int networkType;
    public boolean roaming;
    public long lastSeen;
    public int sdkLevel;
    private byte memoizedInit = 2;
    public Internal.ProtobufList modelBytes = emptyProtobufList();
    public Internal.ProtobufList brandBytes = emptyProtobufList();
    public Internal.ProtobufList osBytes = emptyProtobufList();
    public Internal.ProtobufList localeBytes = emptyProtobufList();
    public Internal.ProtobufList carrierBytes = emptyProtobufList();
    public String deviceId = "";

    private DeviceProfile() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return this.memoizedInit;
            }
            case 3: {
                Object[] info = new Object[]{
                        "", "", EnumVerifiers.PROFILE_VERIFIER, "",
                        EnumVerifiers.PROFILE_SECONDARY_VERIFIER, "",
                        EnumVerifiers.PROFILE_TERTIARY_VERIFIER, "",
                        EnumVerifiers.PROFILE_SHARED_VERIFIER,
                        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                        SimpleRecord.class, "", EnumVerifiers.PROFILE_SHARED_VERIFIER, ""
                };
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return new DeviceProfile();
            }
            case 5: {
                return new fcb(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                fdt pt = PARSER;
                if (pt == null) {
                    synchronized (DeviceProfile.class) {
                        pt = PARSER;
                        if (pt == null) {
                            pt = new fcc(DEFAULT_INSTANCE);
                            PARSER = pt;
                        }
                    }
                }
                return pt;
            }
            default: {
                this.memoizedInit = (byte) (arg == null ? 0 : 1);
                return null;
            }
        }
    }

    static {
        y(DeviceProfile.class, DEFAULT_INSTANCE);
    }
}
