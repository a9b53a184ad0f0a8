package t4;

import java.util.ArrayDeque;

// An image queue, newest first; images is used only under lock.
public class ImageQueue {
    public final Object images = new ArrayDeque<f0.ImageProxy>();
    public final Object lock = new Object();
    public Object i = new a5.Assertions();

    public Object removeOldest() {
        return ((ArrayDeque<?>) images).pollLast();
    }
}
