package coroutines;

import contexts.EmptyContext;

import pipeline.SuspendBlock;

public final class CoroutineHelpers {
    // Runs the block on the calling thread and returns once it has finished.
    public static Object runBlocking(EmptyContext context, SuspendBlock block) {
        return block.invoke();
    }

    public static void cancel(Scope scope) {
        scope.job.cancel(null);
    }
}
