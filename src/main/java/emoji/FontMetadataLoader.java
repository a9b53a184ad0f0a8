/*
 * Loads font info through a supplied Callable and keeps a load callback, which cleanUp drops under
 * the lock.
 */
package emoji;

import android.content.Context;

import fonts.FontInfo;

import java.util.concurrent.Callable;

import support.EmojiLoadCallback;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public EmojiLoadCallback callback;
    public Context context;
    public final Callable<FontInfo> fetcher;

    public FontMetadataLoader(Context context, Callable<FontInfo> fetcher, EmojiLoadCallback callback) {
        this.context = context;
        this.fetcher = fetcher;
        this.callback = callback;
    }

    /**
     * Calls the fetcher every time and passes on any exception it throws; nothing is cached.
     */
    public FontInfo retrieveFontInfo() throws Exception {
        return fetcher.call();
    }

    public void cleanUp() {
        // Code that reads the callback under this lock sees either the old callback or null.
        synchronized (lock) {
            callback = null;
        }
    }
}
