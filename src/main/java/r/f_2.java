/*
 * An empty class, with no fields or methods declared.
 */
package r;

public class f_2 {
}
