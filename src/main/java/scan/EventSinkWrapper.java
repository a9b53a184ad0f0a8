package scan;

import java.nio.ByteBuffer;

public class EventSinkWrapper {
    public Messenger messenger;
    public String channelName;
    public Codec codec;

    public EventSinkWrapper(Messenger messenger, String channelName, Codec codec) {
        this.messenger = messenger;
        this.channelName = channelName;
        this.codec = codec;
    }

    public interface Messenger {
        void send(String channel, ByteBuffer message);
    }

    public interface Codec {
        ByteBuffer encodeSuccessEnvelope(Object result);

        ByteBuffer encodeErrorEnvelope(String code, String message, Object details);
    }
}
