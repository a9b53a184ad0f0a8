/*
 * An empty task type with no state or methods.
 */
package h4;

public class Task {
}
