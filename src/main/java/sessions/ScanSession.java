/*
 * Ties an event sink to the one callback allowed to send, since ScanCallback.deliver checks
 * activeCallback before sending.
 */
package sessions;

import java.util.concurrent.atomic.AtomicReference;
import scan.EventSinkWrapper;
import scan.ScanCallback;

public class ScanSession {
    public final AtomicReference<ScanCallback> activeCallback = new AtomicReference<>();
    public EventSinkWrapper eventSink;

    public ScanSession(EventSinkWrapper eventSink) {
        this.eventSink = eventSink;
    }
}
