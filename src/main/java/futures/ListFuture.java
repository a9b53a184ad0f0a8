/*
 * Holds a single public ResultCompleter field, null until it is assigned.
 */
package futures;

public class ListFuture {
    public concurrent.ResultCompleter completer;
}
