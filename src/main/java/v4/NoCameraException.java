/*
 * A checked exception with no fields or constructors of its own.
 */
package v4;

public class NoCameraException extends Exception {
}
