/*
 * Callback that accepts one result value of any type.
 */
package consumers;

public interface ResultConsumer {
    void accept(Object value);
}
