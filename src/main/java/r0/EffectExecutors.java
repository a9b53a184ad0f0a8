/*
 * Holds a mutable Executor and an untyped field named b.
 */
package r0;

import java.util.concurrent.Executor;

public class EffectExecutors {
    public Executor executor;
    public Object b;
}
