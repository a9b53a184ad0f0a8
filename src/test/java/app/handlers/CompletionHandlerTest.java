/*
 * Checks CompletionHandler, which pairs two objects with an int kind and, when invoked with a
 * value, carries out one completion step for that kind. g builds a handler and invokes it in one
 * call. outcome turns a future into its value or its failure's class, so success and failure can
 * both be compared with assertEquals.
 */
package app.handlers;

import static org.junit.Assert.*;

import android.os.*;
import java.util.*;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompletionHandlerTest {
    static Object g(Object a, int kind, Object b, Object x) {
        return new CompletionHandler(a, kind, b).invoke(x);
    }

    static Object outcome(q0.SimpleFuture f) {
        // outcome reports the failure's class rather than the exception itself, since exception
        // instances would not compare equal.
        return f.future.handle((v, t) -> t == null ? v : t.getClass()).join();
    }

    @Test
    public void kinds0And1() {
        // The loop covers success, cancellation and an ordinary failure. In each case n and h must
        // both match x, or "frame-3" when x is null.
        for (Exception x : new Exception[] {null, new CancellationException(), new IllegalStateException()}) {
            r6.CompletableDeferred n = new r6.CompletableDeferred(), source = new r6.CompletableDeferred();
            e1.FutureCompleter h = new e1.FutureCompleter();
            source.set("frame-3");
            g(source, 0, n, x);
            g(h, 1, n, x);
            Object want = x == null ? "frame-3" : x.getClass();
            assertEquals(want, outcome(n));
            assertEquals(want, outcome(h));
        }
    }

    @Test
    public void kind2() {
        var owner = new r.g_2();
        var got = new ArrayList<>();
        owner.b = got::add;
        var item = new r.f_2();
        g(owner, 2, item, null);
        assertEquals(List.of(item), got);
    }

    @Test
    public void kind3() {
        var e = new f0.CameraEffect();
        var x = new r0.EffectExecutors();
        var c = new l0.CameraUseCaseGroup();
        x.b = c;
        // Kind 3 looks the effect up in the map and builds an override from the effect, the group
        // and the executors' b. An empty map yields null.
        var p = (l0.EffectOverride) g(new HashMap<>(Map.of(e, x)), 3, c, e);
        assertTrue(p.effect == e && p.group == c && p.b == c);
        assertNull(g(new HashMap<>(), 3, null, e));
    }

    @Test
    public void kind4() {
        var w = new s6.HandlerWorker(new Handler(Looper.getMainLooper()));
        var task = new a0.ShutdownTask(null, 3, null);
        w.handler.post(task);
        // Kind 4 removes the posted task from the worker's handler queue.
        g(w, 4, task, null);
        assertFalse(w.handler.hasCallbacks(task));
    }

    @Test
    public void kind5AndOthersLeaveSet() {
        var d = new v.ImageAnalysisDevice();
        var c = new v.MonitorController();
        var ok = new r6.CompletableDeferred();
        d.pendingSignals.add(ok);
        c.monitors.add(ok);
        g(List.of(ok), 5, d, null);
        g(c, 6, ok, null);
        // Between them, kinds 5 and 6 complete ok with Unit and remove it from both
        // d.pendingSignals and c.monitors.
        assertTrue(d.pendingSignals.isEmpty() && ok.getCompleted() == t5.Unit.INSTANCE && c.monitors.isEmpty());
    }
}
