/*
 * Declares an empty event class with no fields or methods.
 */
package activity;

public class ActivityEvent {
}
