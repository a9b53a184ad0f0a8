/*
 * A Flutter SurfaceProducer callback holding the f0.SurfaceRequest passed in at construction.
 */
package u4;

import io.flutter.view.TextureRegistry;

public class SurfaceRequestCallback implements TextureRegistry.SurfaceProducer.Callback {
    public final f0.SurfaceRequest request;

    public SurfaceRequestCallback(f0.SurfaceRequest request) {
        this.request = request;
    }
}
