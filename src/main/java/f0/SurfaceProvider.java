/*
 * Callback that is given each surface request.
 */
package f0;

public interface SurfaceProvider {
    void onSurfaceRequested(SurfaceRequest request);
}
