/*
 * Runs when the requester is finished with an input surface: it detaches the frame listener, hands
 * surface and texture to a CallbackTask, then lowers the processor's input count so the processor
 * can release if that was the last input.
 */
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import app.dispatch.CallbackTask;
import consumers.ResultConsumer;
import core.CameraSurfaceRequest;

public class InputSurfaceReleaser implements ResultConsumer {
    public final GlSurfaceProcessor processor;
    public final SurfaceTexture texture;
    public final Surface surface;

    public InputSurfaceReleaser(GlSurfaceProcessor processor, CameraSurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    // The requester is done with the input surface: release it and its texture.
    @Override
    public void accept(Object result) {
        // Detaching first stops onFrameAvailable calls from reaching this texture.
        texture.setOnFrameAvailableListener(null);
        new CallbackTask(surface, 20, texture).run();
        // The count must drop before releaseIfPossible, which returns early while it is non-zero.
        processor.inputSurfaceCount--;
        processor.releaseIfPossible();
    }
}
