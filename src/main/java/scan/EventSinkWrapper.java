/*
 * Pairs a messenger and a channel name for sending events with a Codec that packs a status and
 * values into a Parcel and hands back its marshalled bytes. The bytes come back as a ByteBuffer.
 */
package scan;

import android.os.Parcel;
import java.nio.ByteBuffer;

public class EventSinkWrapper {
    public Messenger messenger;
    public String channelName;
    public final Codec codec = new Codec();

    public EventSinkWrapper(Messenger messenger, String channelName) {
        this.messenger = messenger;
        this.channelName = channelName;
    }

    public interface Messenger {
        void send(String channel, ByteBuffer message);
    }

    // An envelope is a parcel: 0 and the result, or 1 and the code, message and details.
    public static class Codec {
        public ByteBuffer encodeSuccessEnvelope(Object result) {
            return encode(0, result);
        }

        public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
            return encode(1, code, message, details);
        }

        /**
         * The status int goes first, then each value through writeValue in order, so a reader
         * calls readInt once and then readValue until no data is left.
         */
        private static ByteBuffer encode(int status, Object... values) {
            Parcel parcel = Parcel.obtain();
            parcel.writeInt(status);
            for (Object value : values) {
                parcel.writeValue(value);
            }
            // marshall copies the parcel's bytes into a new array, so recycling the pooled parcel
            // next does not touch the wrapped buffer.
            byte[] bytes = parcel.marshall();
            parcel.recycle();
            return ByteBuffer.wrap(bytes);
        }
    }
}
