package collectors;

import coroutines.Resumable;
import flow.FlowReceiver;

// Kind 1 (the only one): passes each value on and returns the downstream result.
public class ForwardingCollector implements FlowReceiver {
    public final FlowReceiver downstream;

    public ForwardingCollector(int kind, FlowReceiver downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Resumable continuation) {
        return downstream.emit(value, continuation);
    }
}
