/*
 * Keeps a list of camera ids and a closed flag; updateCameras replaces the list with a copy, while
 * getCameraIds returns that stored list itself rather than a copy.
 */
package presence;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraSource {
    public final AtomicBoolean closed = new AtomicBoolean();
    public List ids = new ArrayList();

    // This source serves every id it is given.
    public Iterable getAvailableCameraIds(List ids) {
        return new ArrayList(ids);
    }

    public void updateCameras(List ids) {
        this.ids = new ArrayList(ids);
    }

    public Iterable getCameraIds() {
        return ids;
    }
}
