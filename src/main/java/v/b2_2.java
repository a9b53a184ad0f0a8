package v;

import java.util.Collection;
import java.util.HashSet;

public class b2_2 {
    public final Object k = new Object();
    public final Collection<Object> w = new HashSet<>();
}
