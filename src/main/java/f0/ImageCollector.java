/*
 * Collects images taken from image readers into a list.
 */
package f0;

import java.util.ArrayList;
import java.util.List;

public class ImageCollector {
    public final Object lock = new Object();
    public int availableCount;
    public final List<ImageProxy> images = new ArrayList<>();

    public void takeImage(l0.ImageReaderProxy reader) {
        // A null result adds nothing, so the list never holds null.
        ImageProxy image = reader.acquireLatestImage();
        if (image != null) {
            images.add(image);
        }
    }
}
