package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DeviceProfile extends fcg implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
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
                        "width", "height", EnumVerifiers.PROFILE_VERIFIER, "density",
                        EnumVerifiers.PROFILE_SECONDARY_VERIFIER, "dpi",
                        EnumVerifiers.PROFILE_TERTIARY_VERIFIER, "orientation",
                        EnumVerifiers.PROFILE_SHARED_VERIFIER,
                        "touchEnabled", "darkMode", "batteryLevel", "memoryMb", "cpuCores", "storageMb", "networkType",
                        "roaming", "lastSeen", "sdkLevel", "modelBytes", "brandBytes", "localeBytes", "carrierBytes", "osBytes",
                        SimpleRecord.class, "layoutMode", EnumVerifiers.PROFILE_SHARED_VERIFIER, "deviceId"
                };
                return v(DEFAULT_INSTANCE, "\u0001\u0015\u0000\u0001\u0001\u0015\u0015\u0000\u0005\u0000"
                        + "\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1007\u0005\u0006\u1007\u0006"
                        + "\u0007\u1004\u0007\b\u1004\b\t\u1004\t\n\u1004\n\u000b\u1004\f\f\u1007\r\r\u1002\u000e"
                        + "\u000e\u1004\u000f\u000f\u001a\u0010\u001a\u0011\u001a\u0012\u001a\u0013\u001b\u0014\u180c\u0004"
                        + "\u0015\u1008\u0010", info);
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
                Parser pt = PARSER;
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
