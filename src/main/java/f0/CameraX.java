/*
 * Holds shared camera state: a repository made with each instance, an executor, and a lazily built
 * holder whose hasValue reports the base's isInitialized.
 */
package f0;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class CameraX {
    public N n;
    public LazyHolder orientationTracker;
    public final l0.CameraRepository cameraRepository = new l0.CameraRepository();
    public Executor executor;

    public interface N {
        void f();
    }

    public static final class LazyHolder extends kotlinbase.LazyValue {
        public LazyHolder(Supplier<Object> make) {
            super(make);
        }

        public boolean hasValue() {
            return isInitialized();
        }
    }
}
