package flow;

import coroutines.Resumable;

public interface DataFlow {
    Object emit(FlowReceiver receiver, Resumable continuation);
}
