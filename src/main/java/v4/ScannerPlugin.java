/*
 * Owns one ScannerCamera, created with the plugin; the field can be replaced.
 */
package v4;

public class ScannerPlugin {
    public ScannerCamera camera = new ScannerCamera();
}
