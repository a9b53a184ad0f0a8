/*
 * Callback told of each transformation info update.
 */
package f0;

public interface TransformationInfoListener {
    void onTransformationInfoUpdate(TransformationInfo info);
}
