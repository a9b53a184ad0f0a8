/*
 * Declares the callback that takes each emitted value, with a continuation to resume.
 */
package flow;

import coroutines.Resumable;

public interface FlowReceiver {
    Object emit(Object value, Resumable continuation);
}
