package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ThreadFactory;

/** Settings for a thread factory, handed on to Guava's ThreadFactoryBuilder. */
public final class ThreadFactoryConfig {
    private final ThreadFactoryBuilder builder = new ThreadFactoryBuilder();

    public ThreadFactoryConfig(byte[] unused) {
    }

    /** The format takes the thread's number, counting from 0, e.g. "ProtoDataStore-%d". */
    public final ThreadFactoryConfig setNameFormat(String nameFormat) {
        this.builder.setNameFormat(nameFormat);
        return this;
    }

    public static ThreadFactory build(ThreadFactoryConfig config) {
        return config.builder.build();
    }
}
