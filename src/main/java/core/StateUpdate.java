/*
 * Declares an empty update class with no fields or methods.
 */
package core;

public class StateUpdate {
}
