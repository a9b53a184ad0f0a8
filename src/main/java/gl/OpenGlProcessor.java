package gl;

import android.graphics.SurfaceTexture;

public class OpenGlProcessor {
    public boolean released;
    public int inputSurfaceCount;
    public SurfaceTexture texture;

    public OpenGlProcessor(SurfaceTexture texture) {
        this.texture = texture;
    }

    // Releases the texture once released is set and no input surface is in use.
    public void releaseIfPossible() {
        if (released && inputSurfaceCount == 0 && texture != null) {
            texture.release();
            texture = null;
        }
    }
}
