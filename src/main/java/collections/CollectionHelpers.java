package collections;

public final class CollectionHelpers {
    // Number of listeners advanced so far.
    public static int handled;

    public static synchronized void handleNext() {
        handled++;
    }
}
