/*
 * Wraps FrameMetadata and exposes its timestamp; a null metadata makes getTimestamp throw
 * NullPointerException.
 */
package frameinfo;

import metadata.FrameMetadata;

public class FrameInfoWrapper {
    public final FrameMetadata metadata;

    public FrameInfoWrapper(FrameMetadata metadata) {
        this.metadata = metadata;
    }

    public long getTimestamp() {
        return metadata.timestamp;
    }
}
