/*
 * Pairs an emoji Typeface with the ByteBuffer of its metadata; both are fixed at construction and
 * the buffer is kept as given.
 */
package support;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public class EmojiMetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public EmojiMetadataRepo(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
