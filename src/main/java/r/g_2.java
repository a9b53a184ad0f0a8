/*
 * Holds a field of the nested interface type B, whose single method takes an f_2.
 */
package r;

public class g_2 {
    public B b;

    public interface B {
        void f(f_2 item);
    }
}
