/*
 * Image frame whose width, height and info come from the size and info given at construction;
 * these getters never read the wrapped frame.
 */
package camera;

import android.util.Size;

import frameinfo.FrameInfoWrapper;

public class SettableImageFrame implements ImageFrame {
    public final ImageFrame frame;
    public final Size size;
    public final FrameInfoWrapper info;

    public SettableImageFrame(ImageFrame frame, Size size, FrameInfoWrapper info) {
        this.frame = frame;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public FrameInfoWrapper getImageInfo() {
        return info;
    }
}
