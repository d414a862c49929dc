/*
 * Streams a bitmap as JPEG at quality 90 into the write end of a content provider pipe; the URI,
 * MIME type, options and extra argument are not used.
 */
package unnamed;

import android.content.ContentProvider;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;

public final class BitmapPipeWriter implements ContentProvider.PipeDataWriter {
    final Bitmap bitmap;

    @Override
    public final void writeDataToPipe(ParcelFileDescriptor parcelFileDescriptor, Uri uri, String str, Bundle bundle, Object obj) {
        this.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(parcelFileDescriptor.getFileDescriptor()));
    }

    public BitmapPipeWriter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
