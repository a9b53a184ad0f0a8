/*
 * Captures a consumer, a value and a kind so delivery can run later; run delivers only for kind 0,
 * and any other kind does nothing.
 */
package core;

import consumers.ResultConsumer;

public class ListenerNotifier implements Runnable {
    public final ResultConsumer listener;
    public final Object value;
    public final int kind;

    public ListenerNotifier(ResultConsumer listener, Object value, int kind) {
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind 0: deliver the value to the listener.
        if (kind == 0) {
            listener.accept(value);
        }
    }
}
