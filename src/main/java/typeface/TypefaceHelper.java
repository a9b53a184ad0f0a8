package typeface;

import android.content.Context;
import android.graphics.Typeface;

import fonts.FontInfo;

import java.io.FileInputStream;

public class TypefaceHelper {
    public static final TypefaceHelper impl = new TypefaceHelper();

    // One font is fetched, so it is the best match for any style. Null when its file cannot be opened.
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        // A file or a content provider's descriptor opens as a FileInputStream.
        try (FileInputStream in = (FileInputStream) context.getContentResolver().openInputStream(fonts[0].uri)) {
            return new Typeface.Builder(in.getFD()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
