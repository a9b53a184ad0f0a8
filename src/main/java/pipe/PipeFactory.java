/*
 * Holds a shutdown flag, an AvailabilityTracker, a PresenceSource and the pipe, wrapped in a
 * LazyValue so the supplier first runs when getValue is called.
 */
package pipe;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;
import kotlinbase.LazyValue;

public class PipeFactory {
    public final AtomicBoolean shutdown = new AtomicBoolean();
    public AvailabilityTracker availabilityTracker = new AvailabilityTracker();
    public PresenceSource presenceSource = new PresenceSource();
    public final LazyValue lazyPipe;

    public PipeFactory(Supplier<Object> pipe) {
        lazyPipe = new LazyValue(pipe);
    }
}
