/*
 * A key equal to any EntryKey with the same id string, hashing by that id so map lookups match; a
 * null id makes hashCode throw.
 */
package tracking;

public class EntryKey {
    public final String id;

    public EntryKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntryKey && ((EntryKey) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
