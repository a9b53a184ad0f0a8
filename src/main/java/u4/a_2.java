/*
 * Wraps any object in a new b_2 that keeps it as source.
 */
package u4;

public final class a_2 {
    public static b_2 wrap(Object source) {
        return new b_2(source);
    }
}
