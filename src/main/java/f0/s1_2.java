package f0;

import android.view.OrientationEventListener;
import java.util.HashMap;
import java.util.Map;

public class s1_2 {
    public final Object a = new Object();
    public OrientationEventListener b;
    public final Map<Object, Object> c = new HashMap<>();
    public int d = -1;
}
