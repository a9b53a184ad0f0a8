package typeface;

import android.content.Context;
import android.graphics.Typeface;

import fonts.FontInfo;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TypefaceHelper {
    public static final TypefaceHelper impl = new TypefaceHelper();

    // Builds a typeface from the font closest to style, through a temporary copy of its file;
    // null when it cannot be opened.
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        FontInfo best = fonts[0];
        for (FontInfo font : fonts) {
            if (font.italic == ((style & Typeface.ITALIC) != 0)) {
                best = font;
                break;
            }
        }
        try (InputStream in = context.getContentResolver().openInputStream(best.uri)) {
            File copy = File.createTempFile("font", null, context.getCacheDir());
            try {
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                return Typeface.createFromFile(copy);
            } finally {
                copy.delete();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
