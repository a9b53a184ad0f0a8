/*
 * Holds an integer kind and a target object, both fixed at construction.
 */
package q2;

public class CompletionListener {
    public final int kind;
    public final Object target;

    public CompletionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
