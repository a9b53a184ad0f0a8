/*
 * Builds a CameraIdentifier from an id string and two further values.
 */
package util;

import camera.CameraIdentifier;

public final class CameraIds {
    public static CameraIdentifier of(String id, Object a, Object b) {
        return new CameraIdentifier(id, a, b);
    }
}
