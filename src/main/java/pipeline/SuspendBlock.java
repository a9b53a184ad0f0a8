package pipeline;

import shutdown.CameraResource;

public final class SuspendBlock {
    public final Object target;

    public SuspendBlock(Object target, Object completion, int kind) {
        this.target = target;
    }

    // Kind 6, the only one: release the camera resource.
    public Object invoke() {
        ((CameraResource) target).close();
        return null;
    }
}
