/*
 * Holds one publicly assignable Scope, null until its user sets it.
 */
package scope;

import coroutines.Scope;

public class ScopedComponent {
    public Scope scope;
}
