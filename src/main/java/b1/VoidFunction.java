/*
 * Adapts a Consumer to a function shape: invoke passes the input on and always returns null.
 */
package b1;

import java.util.function.Consumer;

public class VoidFunction {
    public final Consumer<Object> consumer;

    public VoidFunction(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    public Object invoke(Object input) {
        consumer.accept(input);
        return null;
    }
}
