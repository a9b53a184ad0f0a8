/*
 * Holds a use-case tracker reference that can be reassigned.
 */
package camera;

import tracking.UseCaseTracker;

public class CameraRegistryHandle {
    public UseCaseTracker tracker;

    public CameraRegistryHandle(UseCaseTracker tracker) {
        this.tracker = tracker;
    }
}
