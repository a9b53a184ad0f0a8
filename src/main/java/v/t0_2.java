package v;

import java.util.ArrayList;
import java.util.Collection;

public class t0_2 {
    public final Object d = new Object();
    public final Collection<Object> f = new ArrayList<>();
}
