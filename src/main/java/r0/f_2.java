package r0;

import java.util.concurrent.Executor;

public class f_2 {
    public Executor a;
    public Object b;
}
