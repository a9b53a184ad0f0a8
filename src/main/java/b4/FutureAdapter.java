package b4;

public final class FutureAdapter {
    // attachCompleter runs before getFuture returns, so the completer is in place before anything
    // can complete it.
    public static k4.ListenableFuture getFuture(e1.FutureResolver resolver) {
        e1.FutureCompleter completer = new e1.FutureCompleter();
        resolver.attachCompleter(completer);
        return completer;
    }
}
