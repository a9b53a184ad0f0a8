/*
 * Declares an empty frame class with no fields or methods.
 */
package core;

public class QueuedFrame {
}
