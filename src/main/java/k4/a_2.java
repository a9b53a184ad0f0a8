package k4;

import java.util.concurrent.Executor;

public interface a_2 {
    void a(Executor executor, Runnable listener);
}
