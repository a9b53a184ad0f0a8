package scan;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import sessions.ScanSession;

public class ScanCallback {
    public ScanSession session;
    public final AtomicBoolean done = new AtomicBoolean();

    public ScanCallback(ScanSession session) {
        this.session = session;
    }

    // Only a callback that is not done and still the session's active one sends events.
    public void deliver(Serializable value) {
        if (!done.get() && session.activeCallback.get() == this) {
            EventSinkWrapper sink = session.eventSink;
            sink.messenger.send(sink.channelName, sink.codec.encodeSuccessEnvelope(value));
        }
    }
}
