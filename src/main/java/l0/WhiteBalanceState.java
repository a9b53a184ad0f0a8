/*
 * Enumerates white-balance states; only CONVERGED is defined.
 */
package l0;

public enum WhiteBalanceState {
    CONVERGED
}
