/*
 * Declares invoking an operation on a client with a completion object.
 */
package remote;

public interface ClientCall {
    void accept(Object client, Object completion);
}
