package tasks;

import recreate.RecreationCallbacks;

public final class TokenTask implements Runnable {
    public final RecreationCallbacks target;
    public final Object argument;

    public TokenTask(RecreationCallbacks target, int kind, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    // Kind 2, the only one: remember the token of the activity being recreated.
    @Override
    public void run() {
        target.currentlyRecreatingToken = argument;
    }
}
