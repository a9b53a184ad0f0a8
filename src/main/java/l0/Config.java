/*
 * Base config class with a shared static DEFAULT d2_2 instance.
 */
package l0;

public class Config {
    public static final d2_2 DEFAULT = new d2_2();
}
