package u4;

import io.flutter.view.TextureRegistry;

public class c_2 implements TextureRegistry.SurfaceProducer.Callback {
    public final f0.d2_2 a;

    public c_2(f0.d2_2 a) {
        this.a = a;
    }
}
