package b4;

import java.util.concurrent.Executor;

public final class oa {
    public static Executor a() {
        return Runnable::run;
    }
}
