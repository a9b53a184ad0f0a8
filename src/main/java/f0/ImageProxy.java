/*
 * Image handle that exposes its image info and a close method.
 */
package f0;

public interface ImageProxy {
    ImageInfo getImageInfo();

    void close();
}
