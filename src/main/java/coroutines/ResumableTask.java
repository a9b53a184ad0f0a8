/*
 * Task that can be resumed on a given dispatcher.
 */
package coroutines;

import dispatchers.Dispatcher;

public interface ResumableTask {
    void resumeOn(Dispatcher dispatcher);
}
