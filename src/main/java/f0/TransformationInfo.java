/*
 * Declares an empty class with no fields or methods.
 */
package f0;

public class TransformationInfo {
}
