/*
 * Turns completion callbacks into actions on other objects, with kind choosing how first, second
 * and the argument are read. Cases 0, 1 and 5 treat the argument as a completion Throwable, where
 * null means success, and map it onto cancel, exception or value on waiting futures. Case 4 and
 * the default remove a pending task or a tracked monitor, case 2 passes second to first.b.f, and
 * case 3 looks up an effect override.
 */
package app.handlers;

import f0.CameraEffect;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import l0.EffectOverride;

import r6.DeferredJob;

import v.ImageAnalysisDevice;
import v.MonitorController;

/**
 * kind decides how first and second are read. invoke returns t5.Unit.INSTANCE in every case
 * except 3.
 */
public final class CompletionHandler implements g6.Function1 {

    /**
     * Its meaning depends on kind: a DeferredValue in case 0, a FutureCompleter in case 1, the
     * effect-to-executors map in case 3, and a list of signals in case 5.
     */
    public final Object first;
    public final int kind;
    /**
     * The partner object for first, such as the deferred to complete in case 0 or the device whose
     * pendingSignals are trimmed in case 5.
     */
    public final Object second;

    public CompletionHandler(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object any) {
        switch (this.kind) {
            case 0: {
                r6.DeferredValue e = (r6.DeferredValue) this.first;
                r6.CompletableDeferred n = (r6.CompletableDeferred) this.second;
                Throwable t = (Throwable) any;
                // A null Throwable means normal completion, so e's value is read and passed to n
                // only on that path.
                if (t != null)
                {
                    // Cancellation stays distinct from failure: a CancellationException cancels n
                    // instead of failing it.
                    if (t instanceof CancellationException)
                    {
                        n.cancel((CancellationException) t);
                    }
                    else
                    {
                        n.setException(t);
                    }
                }
                else
                {
                    n.set(e.await());
                }
                return t5.Unit.INSTANCE;
            }
            case 1: {
                // Same mapping onto the completer: cancel() for cancellation, setException() for
                // failure, set() with the future's value on success.
                e1.FutureCompleter cb = (e1.FutureCompleter) this.first;
                DeferredJob future = (r6.CompletableDeferred) this.second;
                Throwable throwable = (Throwable) any;
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        cb.cancel();
                    } else {
                        cb.setException(throwable);
                    }
                } else {
                    // getCompleted is read only when no throwable was passed, that is, after the
                    // job completed normally.
                    cb.set(future.getCompleted());
                }
                return t5.Unit.INSTANCE;
            }
            case 2: {
                r.g_2 owner = (r.g_2) this.first;
                r.f_2 f = (r.f_2) this.second;
                // Hands f to owner.b.f; the method then returns t5.Unit.INSTANCE through the
                // shared return.
                owner.b.f(f);
                break;
            }
            case 3: {
                HashMap effectExecutors = (HashMap) this.first;
                l0.CameraUseCaseGroup camUseCaseGroup = (l0.CameraUseCaseGroup) this.second;
                var effect = (CameraEffect) any;
                // A null effect throws NullPointerException. A non-null override is returned
                // instead of t5.Unit.INSTANCE.
                r0.EffectExecutors executors = (r0.EffectExecutors) effectExecutors.get(Objects.requireNonNull(effect));
                if (executors != null)
                {
                    EffectOverride override = effect.createOverride(
                            camUseCaseGroup, executors.executor, executors.b);
                    // A null from createOverride throws NullPointerException here instead of being
                    // returned.
                    Objects.requireNonNull(override);
                    return override;
                }
                // With no executors registered for the effect, a5.Assertions.warn is called and
                // null is returned.
                a5.Assertions.warn("Required value was null.");
                return null;
            }
            case 4: {
                s6.HandlerWorker worker = (s6.HandlerWorker) this.first;
                a0.ShutdownTask task = (a0.ShutdownTask) this.second;

                // Removes the task from the worker's handler so it does not run later; a task that
                // has already run is not affected.
                worker.handler.removeCallbacks(task);
                break;
            }
            case 5: {
                List<r6.CompletableDeferred> signals = (List<r6.CompletableDeferred>) this.first;
                ImageAnalysisDevice imageAnalysisDevice = (ImageAnalysisDevice) this.second;
                Throwable throwable = (Throwable) any;

                // Every signal gets the same outcome, and then all of them leave pendingSignals
                // under the device's lock.
                if (throwable != null) {
                    for (r6.CompletableDeferred signal : signals) {
                        signal.setException(throwable);
                    }
                } else {
                    for (r6.CompletableDeferred signal : signals) {
                        signal.set(t5.Unit.INSTANCE);
                    }
                }

                synchronized (imageAnalysisDevice.lock) {
                    imageAnalysisDevice.pendingSignals.removeAll(signals);
                }
                break;
            }
            default: {
                MonitorController controller = (MonitorController) this.first;
                DeferredJob monitor = (DeferredJob) this.second;

                synchronized (controller.lock) {
                    // The monitor leaves monitors under controller.lock, whatever the outcome.
                    controller.monitors.remove(monitor);
                }
                break;
            }
        }
        // Cases 2, 4 and 5 and the default reach this shared return through break.
        return t5.Unit.INSTANCE;
    }
}
