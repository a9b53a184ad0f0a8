/*
 * Holds the list of entries passed in, keeping the caller's list reference.
 */
package m4;

import java.util.List;

public class Registry {
    public final List<Object> entries;

    public Registry(List<Object> entries) {
        this.entries = entries;
    }
}
