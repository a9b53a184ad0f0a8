package core;

import consumers.ResultConsumer;

public class ProcessorCallback implements ResultConsumer {
    public final int kind;
    public volatile Object info;

    public ProcessorCallback(Object target, int kind, Object argument) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // kind 4: keeps the latest transformation info of the processor's input.
        if (kind == 4) {
            info = value;
        }
    }
}
