/*
 * Callback that handles one camera surface request.
 */
package core;

public interface SurfaceRequestHandler {
    void handle(CameraSurfaceRequest request);
}
