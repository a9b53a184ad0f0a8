/*
 * Holds the list of barcodes found, fixed at construction.
 */
package channel;

import java.util.List;

public class BarcodeResult {
    public final List<?> barcodes;

    public BarcodeResult(List<?> barcodes) {
        this.barcodes = barcodes;
    }
}
