/*
 * Wraps one content compat implementation, fixed at construction.
 */
package content;

public final class ContentInfoHolder {
    public final ContentCompat compat;

    public ContentInfoHolder(ContentCompat compat) {
        this.compat = compat;
    }
}
