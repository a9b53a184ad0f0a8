// Stand-in for ML Kit Barcode Scanning's ZoomSuggestionOptions: only the members this project calls.
package com.google.mlkit.vision.barcode;

public class ZoomSuggestionOptions {
    public interface ZoomCallback {
        boolean setZoom(float zoomRatio);
    }
}
