/*
 * Abstracts an image reader: callers read its format and size, feed it through its surface, pull
 * images, and hear of new ones on a chosen executor.
 */
package cameraimpl;

import android.view.Surface;

import java.util.concurrent.Executor;

import camera.ImageFrame;

public interface ImageReaderSource {
    int getImageFormat();

    int getMaxImages();

    int getHeight();

    int getWidth();

    Surface getSurface();

    ImageFrame acquireLatestImage();

    ImageFrame acquireNextImage();

    void addListener(ImageAvailableListener listener, Executor executor);

    void clearOnImageAvailableListener();

    void close();
}
