/*
 * An empty class with no members of any kind.
 */
package l0;

public class h2_2 {
}
