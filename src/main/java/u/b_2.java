/*
 * An empty class with no fields or methods of its own.
 */
package u;

public class b_2 {
}
