/*
 * Kinds of resource a shutdown action is registered under; THREAD is the only one.
 */
package shutdown;

public enum ResourceType {
    THREAD
}
