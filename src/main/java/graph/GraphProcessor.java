/*
 * Declares a processor that accepts GraphRequest submissions.
 */
package graph;

public interface GraphProcessor {
    void submit(GraphRequest request);
}
