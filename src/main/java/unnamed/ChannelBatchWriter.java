/*
 * Applies a fixed array of Channel values to a DeviceMetrics with one setVolume call per element,
 * in array order, and then passes the same DeviceMetrics to an optional EventLogger.
 */
package unnamed;

public final class ChannelBatchWriter implements ChannelRowSource {
    private final EventLogger rowWriter;
    private final Channel[] channels;

    @Override
    public final void addSignals(SignalBuilderBase signal) {
        throw null;
    }

    @Override
    public final void removeChannels(DeviceMetrics deviceMetrics) {
        throw null;
    }

    @Override
    public final void writeChannels(DeviceMetrics deviceMetrics) {
        int metric = 0;

        // The loop applies every channel in order; an empty array applies none.
        while (metric < this.channels.length) {
            Channel metric2 = this.channels[metric];
            deviceMetrics.setVolume(metric2);
            metric++;
        }

        EventLogger rowWriter = this.rowWriter;
        // The logger may be null; the channels are still applied in that case, and nothing is
        // logged.
        if (rowWriter != null) {
            rowWriter.log(deviceMetrics);
        }
    }

    public ChannelBatchWriter(EventLogger rowWriter, Channel[] channels) {
        this.rowWriter = rowWriter;
        this.channels = channels;
    }
}
