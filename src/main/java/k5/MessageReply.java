/*
 * Declares a callback that sends back one reply object.
 */
package k5;

public interface MessageReply {
    void reply(Object reply);
}
