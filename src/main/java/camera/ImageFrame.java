/*
 * Image frame contract: pixel width, height and the frame's image info.
 */
package camera;

import frameinfo.FrameInfoWrapper;

public interface ImageFrame {
    int getWidth();

    int getHeight();

    FrameInfoWrapper getImageInfo();
}
