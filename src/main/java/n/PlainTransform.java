/*
 * Declares a one-argument mapping from an input object to an output.
 */
package n;

public interface PlainTransform {
    Object transform(Object input);
}
