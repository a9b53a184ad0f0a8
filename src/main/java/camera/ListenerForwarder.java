package camera;

import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageReaderSource;

// Kind 2 (the only one): reports the bound source, not the reader that had the image.
public class ListenerForwarder implements ImageAvailableListener {
    public final ImageReaderSource source;
    public final ImageAvailableListener listener;

    public ListenerForwarder(ImageReaderSource source, int kind, ImageAvailableListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReaderSource reader) {
        listener.onImageAvailable(source);
    }
}
