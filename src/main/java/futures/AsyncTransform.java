/*
 * Declares a function that turns an input into a PendingResult future.
 */
package futures;

import listenable.PendingResult;

public interface AsyncTransform {
    PendingResult apply(Object input);
}
