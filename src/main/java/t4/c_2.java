package t4;

import java.util.ArrayDeque;

// An image queue, newest first; g is used only under h_2.
public class c_2 {
    public final Object g = new ArrayDeque<f0.f1_2>();
    public final Object h_2 = new Object();
    public Object i = new a5.m_2();

    public Object j() {
        return ((ArrayDeque<?>) g).pollLast();
    }
}
