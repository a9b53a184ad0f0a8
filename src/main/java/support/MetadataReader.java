/*
 * Finds a data map inside an OpenType font buffer by walking the table directory and then the meta
 * table's map records, and returns a slice of that map's bytes.
 */
package support;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MetadataReader {
    private static final int META_TAG = 0x6D657461;
    private static final int EMJI_TAG = 0x456D6A69;

    // Returns the 'Emji' data map of the OpenType 'meta' table.
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        // The table count is an unsigned 16-bit value at offset 4; the mask keeps counts above
        // 32767 positive.
        int tables = font.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            // Table records start at offset 12 and take 16 bytes each, with the table's offset at
            // +8; record 2 starts at 12 + 32 = 44.
            int record = 12 + 16 * i;
            if (font.getInt(record) == META_TAG) {
                int meta = font.getInt(record + 8);
                int maps = font.getInt(meta + 12);
                for (int j = 0; j < maps; j++) {
                    // Map records start 16 bytes into the table and take 12 bytes each: tag,
                    // offset from the table start, length.
                    int map = meta + 16 + 12 * j;
                    if (font.getInt(map) == EMJI_TAG) {
                        int start = meta + font.getInt(map + 4);
                        // duplicate leaves the caller's position and limit untouched.
                        return font.duplicate().position(start).limit(start + font.getInt(map + 8)).slice();
                    }
                }
            }
        }
        throw new IOException("No emoji metadata in font.");
    }
}
