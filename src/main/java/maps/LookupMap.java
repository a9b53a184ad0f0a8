/*
 * A String-to-Integer HashMap created with a chosen initial capacity.
 */
package maps;

import java.util.HashMap;

public class LookupMap extends HashMap<String, Integer> {
    public LookupMap(int initialCapacity) {
        super(initialCapacity);
    }
}
