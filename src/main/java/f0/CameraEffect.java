package f0;

import java.util.concurrent.Executor;

// An effect; createOverride makes its override for a use-case group, run with the executors it
// was registered with.
public class CameraEffect {
    public l0.EffectOverride createOverride(l0.CameraUseCaseGroup group, Executor executor, Object b) {
        return new l0.EffectOverride(this, group, executor, b);
    }
}
