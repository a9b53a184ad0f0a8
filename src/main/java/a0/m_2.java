package a0;

// Kind 3 ends a shutdown (argument is its completer); kind 11 marks a camera of the repository
// target released (argument is the camera).
public final class m_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public m_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((e1.FutureCompleter) argument).set(null);
            return;
        }
        l0.n0_2 repository = (l0.n0_2) target;
        synchronized (repository.a) {
            repository.c.remove(argument);
            // The last release completes the pending deinit.
            if (repository.c.isEmpty() && repository.e != null) {
                repository.e.set(null);
                repository.e = null;
                repository.d = null;
            }
        }
    }
}
