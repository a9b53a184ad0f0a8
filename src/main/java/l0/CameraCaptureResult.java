/*
 * Immutable value whose three state enums are set once in the constructor; each getter returns its
 * field unchanged, and null arguments are stored as given. Nothing checks the states against each
 * other, so any focus state may pair with any exposure or white-balance state.
 */
package l0;

// A capture result's focus, exposure and white-balance states.
public class CameraCaptureResult {
    public final FocusState focusState;
    public final ExposureState exposureState;
    public final WhiteBalanceState whiteBalanceState;

    public CameraCaptureResult(FocusState focusState, ExposureState exposureState, WhiteBalanceState whiteBalanceState) {
        this.focusState = focusState;
        this.exposureState = exposureState;
        this.whiteBalanceState = whiteBalanceState;
    }

    public FocusState getFocusState() {
        return focusState;
    }

    public ExposureState getExposureState() {
        return exposureState;
    }

    public WhiteBalanceState getWhiteBalanceState() {
        return whiteBalanceState;
    }
}
