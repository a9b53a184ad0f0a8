/*
 * Turns a barcode result into a map holding the name "barcode" and the result's barcodes under
 * "data".
 */
package support;

import channel.BarcodeResult;
import java.util.HashMap;
import maps.MapUtils;
import tuples.KeyValue;

public final class BarcodeMapper {
    public static HashMap<Object, Object> convert(BarcodeResult result) {
        return MapUtils.mapOf(new KeyValue("name", "barcode"), new KeyValue("data", result.barcodes));
    }
}
