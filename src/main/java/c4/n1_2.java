/*
 * Registry entry subclass that narrows the value parameter to p1_2.
 */
package c4;

public class n1_2 extends b4.RegistryEntry {
    public n1_2(int code, p1_2 value) {
        super(code, value);
    }
}
