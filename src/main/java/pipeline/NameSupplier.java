/*
 * Declares a source that returns a name on each call.
 */
package pipeline;

public interface NameSupplier {
    String nextName();
}
