package l0;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

// A camera repository; b, c, d and e are used only under a.
public class n0_2 {
    public final Object a = new Object();
    public final Map<String, e0_2> b = new LinkedHashMap<>();
    public final Collection<e0_2> c = new HashSet<>();
    public k4.ListenableFuture d;
    public e1.FutureCompleter e;
}
