/*
 * Declares fetching the latest image from a reader as an ImageProxy.
 */
package l0;

public interface ImageReaderProxy {
    f0.ImageProxy acquireLatestImage();
}
