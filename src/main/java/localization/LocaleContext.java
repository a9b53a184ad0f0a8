package localization;

import android.content.Context;

import java.util.Locale;

public class LocaleContext {
    public final Context context;

    public LocaleContext(Context context) {
        this.context = context;
    }

    // language, optional script, optional region, split by '-' or '_'
    public static Locale localeFromTag(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
