package k0;

// A config combining an effect, its setting and a shared config.
public class CompositeConfig extends l0.Config {
    public final l0.h2_2 effect;
    public final l0.f2_2 setting;
    public final l0.d2_2 sharedConfig;

    public CompositeConfig(l0.h2_2 effect, l0.f2_2 setting, l0.d2_2 sharedConfig) {
        this.effect = effect;
        this.setting = setting;
        this.sharedConfig = sharedConfig;
    }

    public static CompositeConfig of(l0.h2_2 effect, l0.f2_2 setting, l0.d2_2 sharedConfig) {
        return new CompositeConfig(effect, setting, sharedConfig);
    }
}
