/*
 * Owns one state sink, made at construction and returned by getObservable.
 */
package camera;

public class CameraHandle {
    public final StateSink observable = new StateSink();

    public StateSink getObservable() {
        return observable;
    }
}
