/*
 * Immutable frame record holding an untyped first value, FrameTags and a long timestamp, all fixed
 * at construction.
 */
package metadata;

import cameraimpl.FrameTags;

public class FrameMetadata {
    public final Object first;
    public final FrameTags tags;
    public final long timestamp;

    public FrameMetadata(Object first, FrameTags tags, long timestamp) {
        this.first = first;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
