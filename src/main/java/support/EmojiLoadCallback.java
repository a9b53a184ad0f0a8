/*
 * Receives either the loaded emoji metadata repository or the error that stopped loading.
 */
package support;

public interface EmojiLoadCallback {
    void onLoaded(EmojiMetadataRepo repo);

    void onFailed(Throwable error);
}
