/*
 * A closable flag, set under the object's monitor; repeated close calls leave it true.
 */
package shutdown;

public class CameraResource {
    public boolean closed;

    public synchronized void close() {
        closed = true;
    }
}
