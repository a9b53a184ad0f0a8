/*
 * Declares a one-argument function mapping any input object to an output.
 */
package function;

public interface Transform {
    Object transform(Object input);
}
