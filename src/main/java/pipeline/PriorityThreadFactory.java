package pipeline;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int threadPriority;
    public final NameSupplier names;

    public PriorityThreadFactory(int threadPriority, NameSupplier names) {
        this.threadPriority = threadPriority;
        this.names = names;
    }

    // The Android priority applies to the calling thread, so it is set inside the new one.
    @Override
    public Thread newThread(Runnable r) {
        return new Thread(() -> {
            Process.setThreadPriority(threadPriority);
            r.run();
        }, names.nextName());
    }
}
