package channel;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.CallbackTask;

// A method-call result. With a delegate, each reply is forwarded to it on the main thread.
public class ResultHandler {
    public Object delegate;

    public void success(Object result) {
        forward(new CallbackTask(this, 17, result));
    }

    public void error(String code, String message, Object details) {
        forward(() -> ((ResultHandler) delegate).error(code, message, details));
    }

    public void notImplemented() {
        forward(() -> ((ResultHandler) delegate).notImplemented());
    }

    // Without a delegate the reply has nowhere to go.
    private void forward(Runnable reply) {
        if (delegate != null) {
            new Handler(Looper.getMainLooper()).post(reply);
        }
    }
}
