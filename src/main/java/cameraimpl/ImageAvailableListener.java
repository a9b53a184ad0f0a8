/*
 * Callback told which image reader source has an image ready.
 */
package cameraimpl;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderSource source);
}
