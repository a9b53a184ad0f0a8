/*
 * Holds a single mutable value, initially the one passed in.
 */
package results;

public class PendingValue {
    public Object value;

    public PendingValue(Object value) {
        this.value = value;
    }
}
