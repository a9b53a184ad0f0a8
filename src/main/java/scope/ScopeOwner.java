/*
 * Holds one mutable coroutine Scope reference, null until something assigns it.
 */
package scope;

import coroutines.Scope;

public class ScopeOwner {
    public Scope scope;
}
