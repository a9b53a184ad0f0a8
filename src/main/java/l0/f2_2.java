/*
 * An empty class that declares neither fields nor methods.
 */
package l0;

public class f2_2 {
}
