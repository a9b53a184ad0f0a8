/*
 * Marker interface with no methods.
 */
package f0;

public interface ImageInfo {
}
