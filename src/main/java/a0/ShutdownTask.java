package a0;

// Kind 3 ends a shutdown (argument is its completer); kind 11 marks a camera of the repository
// target released (argument is the camera).
public final class ShutdownTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ShutdownTask(Object target, int kind, Object argument) {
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
        l0.CameraRepository repository = (l0.CameraRepository) target;
        synchronized (repository.lock) {
            repository.releasingCameras.remove(argument);
            // The last release completes the pending deinit.
            if (repository.releasingCameras.isEmpty() && repository.deinitCompleter != null) {
                repository.deinitCompleter.set(null);
                repository.deinitCompleter = null;
                repository.deinitFuture = null;
            }
        }
    }
}
