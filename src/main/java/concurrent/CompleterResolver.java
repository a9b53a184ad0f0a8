/*
 * Contract that takes a result completer and returns an object.
 */
package concurrent;

public interface CompleterResolver {
    Object attachCompleter(ResultCompleter completer);
}
