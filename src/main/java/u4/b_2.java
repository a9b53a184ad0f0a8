/*
 * Holds one source object, fixed at construction.
 */
package u4;

public class b_2 {
    public final Object source;

    public b_2(Object source) {
        this.source = source;
    }
}
