/*
 * An ImageInfo backed by a CameraCaptureResult kept in a final field.
 */
package r0;

public class CaptureResultInfo implements f0.ImageInfo {
    public final l0.CameraCaptureResult captureResult;

    public CaptureResultInfo(l0.CameraCaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
