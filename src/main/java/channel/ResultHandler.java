package channel;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.CallbackTask;

// A method-call result. With a delegate, each reply is forwarded to it on the main thread.
public class ResultHandler {
    public Object delegate;
    // Without a delegate the reply ends here: the last one is kept as given.
    public Object[] reply;

    public void success(Object result) {
        answer(new CallbackTask(this, 17, result), result);
    }

    public void error(String code, String message, Object details) {
        answer(() -> ((ResultHandler) delegate).error(code, message, details), code, message, details);
    }

    public void notImplemented() {
        answer(() -> ((ResultHandler) delegate).notImplemented());
    }

    private void answer(Runnable forward, Object... reply) {
        if (delegate == null) {
            this.reply = reply;
        } else {
            new Handler(Looper.getMainLooper()).post(forward);
        }
    }
}
