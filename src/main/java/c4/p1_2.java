/*
 * Declares an empty class with no fields or methods.
 */
package c4;

public class p1_2 {
}
