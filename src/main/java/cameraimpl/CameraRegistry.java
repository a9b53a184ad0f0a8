/*
 * Keeps the latest camera id list; each update swaps in a copy, so later edits to the passed list
 * don't reach it.
 */
package cameraimpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CameraRegistry implements CameraListListener {
    public List cameras = new ArrayList();

    public Collection getCameras() {
        return cameras;
    }

    @Override
    public void onCamerasUpdated(List ids) {
        cameras = new ArrayList(ids);
    }
}
