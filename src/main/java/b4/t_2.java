/*
 * Declares an empty class with no fields or methods.
 */
package b4;

public class t_2 {
}
