package collections;

public final class CollectionHelpers {
    // The caller has already taken the listener; nothing is handed on to act on.
    public static void handleNext() {
    }
}
