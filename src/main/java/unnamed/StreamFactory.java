package unnamed;

import java.io.OutputStream;

/** Makes one layer of an output-stream chain (see PreferenceController.buildOutputStreams). */
public interface StreamFactory {
    OutputStream create(OutputStream next);
}
