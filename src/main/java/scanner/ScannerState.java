/*
 * Holds one mutable flag, processing, with no locking or accessors.
 */
package scanner;

public class ScannerState {
    public boolean processing;
}
