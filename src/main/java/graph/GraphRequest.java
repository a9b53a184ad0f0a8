/*
 * An empty request type carrying no fields or behaviour.
 */
package graph;

public class GraphRequest {
}
