/*
 * Enumerates exposure states; only CONVERGED is defined.
 */
package l0;

public enum ExposureState {
    CONVERGED
}
