/*
 * Ordered list of quirk objects looked up by class.
 */
package cameraimpl;

import java.util.ArrayList;
import java.util.List;

public class QuirkSet {
    public final List<Object> quirks = new ArrayList<>();

    /**
     * Returns the first match in insertion order, subclasses included, or null when none match.
     */
    public Object get(Class<?> quirkClass) {
        for (Object q : quirks) {
            if (quirkClass.isInstance(q)) {
                return q;
            }
        }
        return null;
    }
}
