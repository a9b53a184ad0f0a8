/*
 * Contract that takes a future completer and returns an object.
 */
package e1;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer);
}
