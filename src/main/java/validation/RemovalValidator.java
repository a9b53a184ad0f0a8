/*
 * Decides whether removing the given ids from the camera collection counts as invalid.
 */
package validation;

import java.util.Collection;
import java.util.Set;

public interface RemovalValidator {
    boolean isInvalidRemoval(Collection cameras, Set removedIds);
}
