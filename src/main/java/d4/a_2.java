/*
 * Declares an empty class with no fields or methods.
 */
package d4;

public class a_2 {
}
