/*
 * Records one outcome, a value or a Throwable, behind a done flag.
 */
package concurrent;

// The first completion wins; later ones return false.
public class ResultCompleter {
    public boolean done;
    public Object value;
    public Throwable failure;

    public boolean set(Object value) {
        return complete(value, null);
    }

    public boolean setException(Throwable t) {
        return complete(null, t);
    }

    /**
     * Synchronized so racing set and setException calls can't both pass the done check; whichever
     * wins leaves the other field null.
     */
    private synchronized boolean complete(Object value, Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        this.failure = failure;
        return true;
    }
}
