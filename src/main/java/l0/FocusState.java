/*
 * Enumerates two focus states, locked-focused and passive-focused.
 */
package l0;

public enum FocusState {
    LOCKED_FOCUSED, PASSIVE_FOCUSED
}
