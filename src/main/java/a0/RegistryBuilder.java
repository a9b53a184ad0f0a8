/*
 * Collects entries in insertion order; build hands a new list to the registry, so later add calls
 * don't reach it.
 */
package a0;

import java.util.ArrayList;
import java.util.List;

public class RegistryBuilder {
    public final List<Object> entries = new ArrayList<>();

    public void add(Object entry) {
        entries.add(entry);
    }

    public m4.Registry build() {
        return new m4.Registry(new ArrayList<>(entries));
    }
}
