package pipe;

import graph.PipeInstance;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

public class PipeFactory {
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public AvailabilityTracker availabilityTracker = new AvailabilityTracker();
    public PresenceSource presenceSource = new PresenceSource();
    public final Lazy lazyPipe;

    public PipeFactory(Supplier<PipeInstance> pipe) {
        lazyPipe = new Lazy(pipe);
    }

    // The pipe is made on the first getValue() only.
    public static class Lazy {
        public Supplier<PipeInstance> initializer;
        public PipeInstance value;

        public Lazy(Supplier<PipeInstance> initializer) {
            this.initializer = initializer;
        }

        public synchronized boolean isInitialized() {
            return value != null;
        }

        public synchronized PipeInstance getValue() {
            if (value == null) {
                value = initializer.get();
            }
            return value;
        }
    }
}
