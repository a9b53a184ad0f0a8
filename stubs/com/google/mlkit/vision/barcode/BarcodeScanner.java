// Stand-in for ML Kit Barcode Scanning's BarcodeScanner: only the members this project calls.
package com.google.mlkit.vision.barcode;

public interface BarcodeScanner {
    void close();
}
