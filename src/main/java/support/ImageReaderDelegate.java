package support;

// The reader a DispatchAdapter's image methods hand on to.
public interface ImageReaderDelegate extends cameraimpl.ImageReaderSource {
}
