/*
 * Scope tied to one job, fixed at construction.
 */
package coroutines;

public class Scope {
    public final Job job;

    public Scope(Job job) {
        this.job = job;
    }
}
