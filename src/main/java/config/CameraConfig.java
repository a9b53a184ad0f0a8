/*
 * Declares an empty config class with no fields or methods.
 */
package config;

public class CameraConfig {
}
