/*
 * Holds the current b1.Camera handle, null until it is assigned.
 */
package v4;

public class ScannerCamera {
    public b1.Camera handle;
}
