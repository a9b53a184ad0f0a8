/*
 * Holds one publicly settable ResultHandler that a pending barcode request answers.
 */
package scanner;

import channel.ResultHandler;

public class BarcodeHandler {
    public ResultHandler pendingResult;
}
