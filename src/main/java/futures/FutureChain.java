/*
 * Holds one public ResultCompleter field, which starts out null.
 */
package futures;

public class FutureChain {
    public concurrent.ResultCompleter completer;
}
