/*
 * Owns an image queue, created with each analyzer.
 */
package app.handlers;

public class ImageAnalyzer {
    public t4.ImageQueue imageQueue = new t4.ImageQueue();
}
