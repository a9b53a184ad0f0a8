/*
 * Stores the coroutine Scope given at construction in a mutable field.
 */
package jobs;

import coroutines.Scope;

public class ScopedTask {
    public Scope scope;

    public ScopedTask(Scope scope) {
        this.scope = scope;
    }
}
