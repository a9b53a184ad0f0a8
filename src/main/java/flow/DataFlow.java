/*
 * Declares one method that collects this flow into a FlowReceiver, given a continuation.
 */
package flow;

import coroutines.Resumable;

public interface DataFlow {
    Object collect(FlowReceiver receiver, Resumable continuation);
}
