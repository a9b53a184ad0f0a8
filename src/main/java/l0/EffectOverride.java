package l0;

import java.util.concurrent.Executor;

// An effect's override for a use-case group, run on executor with b.
public class EffectOverride {
    public final f0.CameraEffect effect;
    public final CameraUseCaseGroup group;
    public final Executor executor;
    public final Object b;

    public EffectOverride(f0.CameraEffect effect, CameraUseCaseGroup group, Executor executor, Object b) {
        this.effect = effect;
        this.group = group;
        this.executor = executor;
        this.b = b;
    }
}
