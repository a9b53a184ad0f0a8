/*
 * Declares an empty class with no fields or methods.
 */
package a0;

public class j_2 {
}
