/*
 * Builds a HashMap from key-value pairs in order; a later pair with an equal key overwrites an
 * earlier one.
 */
package maps;

import java.util.HashMap;
import tuples.KeyValue;

public final class MapUtils {
    public static HashMap<Object, Object> mapOf(KeyValue... pairs) {
        HashMap<Object, Object> map = new HashMap<>();
        for (KeyValue pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
