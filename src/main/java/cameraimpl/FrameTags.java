/*
 * Tag holder with one shared default instance and no state.
 */
package cameraimpl;

public final class FrameTags {
    public static final FrameTags DEFAULT = new FrameTags();
}
