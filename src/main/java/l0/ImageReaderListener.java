/*
 * Declares a callback fired with the reader when an image is available.
 */
package l0;

public interface ImageReaderListener {
    void onImageAvailable(ImageReaderProxy reader);
}
