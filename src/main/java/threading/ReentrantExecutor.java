package threading;

import app.dispatch.CallbackTask;
import java.util.concurrent.Executor;

public class ReentrantExecutor implements Executor {
    public final ThreadLocal<Boolean> inExecutor = new ThreadLocal<>();
    public final Executor delegate;

    public ReentrantExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    // A task posted from inside a running task runs at once, so it cannot wait on itself.
    @Override
    public void execute(Runnable r) {
        if (Boolean.TRUE.equals(inExecutor.get())) {
            r.run();
        } else {
            delegate.execute(new CallbackTask(this, 21, r));
        }
    }
}
