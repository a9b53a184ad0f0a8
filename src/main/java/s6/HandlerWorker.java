/*
 * Holds a single Android Handler, set at construction and never replaced.
 */
package s6;

import android.os.Handler;

public class HandlerWorker {
    public final Handler handler;

    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }
}
