/*
 * An empty class, declaring no fields or methods at all.
 */
package l0;

public class d2_2 {
}
