/*
 * Robolectric tests for CallbackTask, which runs one of many actions, chosen by its kind number,
 * on the target and argument given at construction. Each test builds a task through run, executes
 * it at once on the test thread, and checks the effect on small real or fake objects; got records
 * callbacks in the order they arrive. Several kinds drive classes from the main sources, such as
 * ShutdownRegistry, ReentrantExecutor, ScanCallback and EventSinkWrapper, so these tests also show
 * how those pieces behave when a task uses them.
 */
package app.dispatch;

import static org.junit.Assert.*;

import activity.*;
import android.graphics.*;
import android.hardware.camera2.CameraCaptureSession;
import android.os.*;
import android.util.Size;
import android.view.Surface;
import androidx.lifecycle.d0_2;
import camera.*;
import channel.*;
import config.*;
import consumers.*;
import core.*;
import core.CameraIdentifier;
import coroutines.*;
import dispatchers.*;
import executors.*;
import fragment.*;
import futures.*;
import graph.*;
import holders.*;
import java.util.*;
import java.util.concurrent.*;
import jobs.*;
import listeners.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import pipe.*;
import pipeline.*;
import processing.*;
import results.*;
import scan.*;
import scanner.*;
import sessions.*;
import shutdown.*;
import text.*;
import threading.*;
import tracking.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackTaskTest {
    /**
     * Values handed to the fakes, in arrival order; most tests compare it with one expected list
     * at the end.
     */
    final List<Object> got = new ArrayList<>();

    static void run(Object target, int kind, Object argument) {
        // The task runs synchronously, so every effect can be checked on the next line.
        new CallbackTask(target, kind, argument).run();
    }

    @Test public void cancelsScopes() {
        Scope a = new Scope(new Job()), b = new Scope(new Job());
        // Kind 0 cancels the jobs of both the target's scope and the argument's scope.
        run(new ScopedTask(a), 0, new ScopedTask(b));
        assertTrue(a.job.cancelled && b.job.cancelled);
        UseCaseGroup g = new UseCaseGroup();
        g.useCases.add("x");
        // Kind 1 must not throw, either for a group with a use case or for a null target.
        run(g, 1, null);
        run(null, 1, null);
    }

    @Test public void handsArgumentsOver() {
        StateSink k = new StateSink();
        ActivityEvent e = new ActivityEvent();
        StateUpdate u = new StateUpdate();
        CameraSurfaceRequest r = new CameraSurfaceRequest(null);
        SurfaceResult sr = new SurfaceResult();
        Dispatcher d = new Dispatcher() {};
        GraphRequest gr = new GraphRequest();
        // Kinds 2 and 5 hand the target to the sink given as argument, so the sink's value becomes
        // e and then u.
        run(e, 2, k);
        got.add(k.value);
        run(u, 5, k);
        got.add(k.value);
        // Kind 4 releases the target and then the argument, skipping a null argument, which gives
        // 1, 2 and then 3 alone.
        run((ReleasableResource) () -> got.add(1), 4, (ReleasableResource) () -> got.add(2));
        run((ReleasableResource) () -> got.add(3), 4, null);
        // Kinds 6, 7, 14, 16 and 19 pass the argument to the target, while kind 15 passes the
        // target's stored value to the callback given as argument.
        run((SurfaceRequestHandler) got::add, 6, r);
        run((TypefaceTarget) got::add, 7, Typeface.DEFAULT);
        run((ResultConsumer) got::add, 14, sr);
        run(new PendingValue("v"), 15, (ResultCallback) got::add);
        run((ResumableTask) got::add, 16, d);
        // Kind 18 reports an aborted capture sequence with id -1 to the wrapped capture callback.
        run(new CaptureCallbackWrapper(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureSequenceAborted(CameraCaptureSession s, int id) { got.add(id); }
        }), 18, null);
        run((GraphProcessor) got::add, 19, gr);
        assertEquals(List.of(e, u, 1, 2, 3, r, Typeface.DEFAULT, sr, "v", d, -1, gr), got);
    }

    /**
     * Kind 3 on a CameraRuntime must tear down each part it holds and then complete the completer
     * with null.
     */
    @Test public void shutsDownRuntimeOnce() throws Exception {
        ShutdownRegistry sr = new ShutdownRegistry();
        sr.register(ResourceType.THREAD, () -> got.add("t"));
        PipeInstance pipe = new PipeInstance();
        pipe.component.shutdownRegistryProvider = () -> sr;
        CameraRuntime rt = new CameraRuntime();
        PipeFactory pf = rt.pipeFactory = new PipeFactory(() -> pipe);
        // Realizing the lazy pipe creates a pipe that the shutdown must then close.
        pf.lazyPipe.getValue();
        AvailabilityTracker at = pf.availabilityTracker;
        at.active = true;
        at.entries.put("k", "v");
        at.current = at;
        at.count = 1;
        pf.presenceSource.collecting.set(true);
        Job job = pf.presenceSource.collectionJob = new Job();
        HandlerThread th = rt.schedulerThread = new HandlerThread("s");
        th.start();
        CameraExecutor ex = new CameraExecutor(Executors.newSingleThreadExecutor());
        rt.cameraExecutor = ex;
        Completer c = new Completer();
        run(rt, 3, c);
        // Joining for up to a second gives the scheduler thread time to quit before isAlive is
        // checked.
        th.join(1000);
        assertTrue(!at.active && at.entries.isEmpty() && at.current == null && at.count == 0 && job.cancelled
                && !pf.presenceSource.collecting.get() && pf.presenceSource.collectionJob == null && pipe.closed
                && ex.delegate.isShutdown() && !th.isAlive());
        // getNow returns its default only while the future is pending, so null means the future
        // completed with null.
        assertNull(c.future.getNow(""));
        rt.schedulerThread = null;
        // Without a scheduler thread, the shutdown still completes.
        run(rt, 3, c = new Completer());
        assertNull(c.future.getNow(""));
        rt.pipeFactory = new PipeFactory(null);
        run(rt, 3, c);
        // "t" ran only once, because ShutdownRegistry.shutdown empties its list and later runs
        // find nothing to run.
        assertEquals(List.of("t"), got);
    }

    @Test public void forgetsRemovedCameras() {
        UseCaseTracker t = new UseCaseTracker();
        CameraIdentifier k = new CameraIdentifier("1");
        t.entries.put(new CameraIdentifier("0"), 1);
        t.entries.put(k, 3);
        CameraRegistryHandle h = new CameraRegistryHandle(t);
        // Kind 8 drops the argument's cameras from the tracker's entries, leaving camera 1.
        run(h, 8, Set.of(new CameraIdentifier("0")));
        assertEquals(Set.of(k), t.entries.keySet());
        // Run on a common-pool thread, even with an empty set, the task fails; CompletableFuture
        // wraps the IllegalStateException, hence getCause.
        assertTrue(CompletableFuture.runAsync(() -> run(h, 8, Set.of())).handle((v, x) -> x.getCause()).join() instanceof IllegalStateException);
    }

    @Test public void removesObservers() {
        CameraEntry e = new CameraEntry();
        StateSink s = e.getInfo().getObservable();
        d0_2 o = new d0_2() {};
        StateListener l = new StateListener() {};
        s.observers.add(o);
        s.listeners.add(l);
        // Kind 9 removes the observer from the entry's state sink, and kind 10 on the info removes
        // the listener.
        run(e, 9, o);
        run(e.info, 10, l);
        assertTrue(s.observers.isEmpty() && s.listeners.isEmpty());
    }

    @Test public void finishesRelease() {
        SessionRegistry r = new SessionRegistry();
        CameraEntry a = new CameraEntry(), b = new CameraEntry();
        r.releasingEntries.addAll(List.of(a, b));
        Future<Object> f = r.releaseFuture = (r.releaseCompleter = new Completer()).future;
        // Kind 11 takes one entry off the releasing list, and the release future stays pending
        // while another entry remains.
        run(r, 11, a);
        assertFalse(f.isDone());
        run(r, 11, b);
        // Releasing the last entry completes the future and clears both the completer and future
        // fields.
        assertTrue(f.isDone() && r.releasingEntries.isEmpty() && r.releaseCompleter == null && r.releaseFuture == null);
    }

    @Test public void reportsSurfaceTermination() {
        int used = TrackedSurface.USED_COUNT.get();
        TrackedSurface s = new TrackedSurface(CompletableFuture.completedFuture(null));
        // A termination future that completed normally neither throws nor changes the shared used
        // count.
        run(s, 12, "st");
        assertEquals(used, TrackedSurface.USED_COUNT.get());
        s.terminationFuture = CompletableFuture.failedFuture(new Exception());
        s.useCount = 2;
        // A failed termination throws IllegalArgumentException naming the surface, its closed
        // state and its use count.
        Exception e = assertThrows(IllegalArgumentException.class, () -> run(s, 12, "st"));
        assertEquals("DeferrableSurface " + s + " [closed: false, use_count: 2] terminated with unexpected exception.", e.getMessage());
        var l = org.robolectric.shadows.ShadowLog.getLogsForTag("DeferrableSurface").get(1);
        // The second log under DeferrableSurface is an error whose message ends with a newline and
        // the argument string.
        assertTrue(l.type == android.util.Log.ERROR && l.msg.endsWith("\nst"));
    }

    @Test public void countsDownOnThrow() {
        CountDownLatch l = new CountDownLatch(2);
        ExecutorService ex = Executors.newSingleThreadExecutor();
        // Kind 13 shuts down each listed executor and counts the latch down.
        run(new TaskDispatcher(0, new ArrayList<>(List.of(ex))), 13, l);
        assertTrue(ex.isShutdown());
        // With a null executor list it throws NullPointerException, yet the latch is still counted
        // down and reaches 0.
        assertThrows(NullPointerException.class, () -> run(new TaskDispatcher(0, null), 13, l));
        assertEquals(0, l.getCount());
    }

    @Test public void answersResults() {
        ResultHandler rec = new ResultHandler() {
            public void success(Object v) { got.add(v); }
            public void error(String c, String m, Object d) { got.add(c + m + d); }
        };
        ResultHandler h = new ResultHandler();
        h.delegate = rec;
        // Kind 17 passes the argument to the handler's delegate as a success.
        run(h, 17, "v");
        BarcodeHandler b = new BarcodeHandler();
        b.pendingResult = rec;
        // Kind 28 answers with the map BarcodeMapper builds, and the second call adds nothing, so
        // the pending result is used only once.
        run(b, 28, List.of("b"));
        run(b, 28, List.of("c"));
        b.pendingResult = rec;
        // Kind 29 answers with an error carrying code MOBILE_SCANNER_BARCODE_ERROR, message m and
        // null details; kind -1 adds nothing, and the pending result ends up null.
        run(b, 29, "m");
        run(b, -1, "n");
        assertNull(b.pendingResult);
        assertEquals(List.of("v", Map.of("name", "barcode", "data", List.of("b")), "MOBILE_SCANNER_BARCODE_ERRORmnull"), got);
    }

    @Test public void releasesSurfaceThenTexture() {
        Surface[] s = new Surface[1];
        SurfaceTexture t = new SurfaceTexture(0) {
            public void release() { got.add(s[0].isValid()); }
        };
        s[0] = new Surface(t);
        // Kind 20 releases the surface before the texture, so the texture's release sees an
        // invalid surface.
        run(s[0], 20, t);
        assertEquals(List.of(false), got);
    }

    @Test public void runsInReentrantExecutor() {
        ReentrantExecutor ex = new ReentrantExecutor(Runnable::run);
        // Kind 21 runs the runnable with inExecutor set to true, which is how
        // ReentrantExecutor.execute posts its tasks.
        run(ex, 21, (Runnable) () -> got.add(ex.inExecutor.get()));
        // An exception from the runnable propagates, and inExecutor is reset to null afterwards.
        assertThrows(IllegalStateException.class, () -> run(ex, 21, (Runnable) () -> { throw new IllegalStateException(); }));
        assertNull(ex.inExecutor.get());
        assertEquals(List.of(true), got);
    }

    @Test public void attachesAndClosesOutput() {
        GlSurfaceProcessor p = new GlSurfaceProcessor(new GlRenderer(), new GlExecutor(null), null);
        Surface s = new Surface(new SurfaceTexture(0));
        SurfaceOutput o = new SurfaceOutput(s);
        // Kind 22 attaches the output: the output takes the processor's executor and gets a kind 2
        // close listener, and its surface goes to the renderer and into the output map.
        run(p, 22, o);
        assertSame(p.executor, o.executor);
        assertEquals(2, ((OutputCloseListener) o.closeListener.get()).kind);
        assertEquals(List.of(s), p.renderer.outputSurfaces);
        assertSame(s, p.outputSurfaces.get(o));
        o.closeListener.set(got::add);
        // Kind 24 calls the listener held in the reference with an event naming the output.
        run(o, 24, o.closeListener);
        assertSame(o, ((OutputEvent) got.get(0)).output);
    }

    @Test public void setsUpInputSurface() {
        GlRenderer gl = new GlRenderer();
        GlSurfaceProcessor p = new GlSurfaceProcessor(gl, new GlExecutor(new Handler(Looper.getMainLooper())), null);
        CameraSurfaceRequest r = new CameraSurfaceRequest(new Size(640, 480));
        TransformationInfo info = r.transformationInfo = new TransformationInfo();
        gl.glThread = Thread.currentThread();
        // Before the renderer is initialized, kind 23 throws.
        assertThrows(IllegalStateException.class, () -> run(p, 23, r));
        gl.initialized.set(true);
        gl.glThread = new Thread();
        // Once the renderer is initialized, a call from a thread other than the GL thread throws
        // and leaves no surface.
        assertThrows(IllegalStateException.class, () -> run(p, 23, r));
        assertNull(r.surface);
        gl.glThread = Thread.currentThread();
        run(p, 23, r);
        // Idling the main looper lets the work queued on it run before the checks.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The request then holds a valid surface, releases through an InputSurfaceReleaser, and
        // reports transformations on the processor's executor with the request's info.
        assertTrue(r.surface.isValid() && r.resultConsumer instanceof InputSurfaceReleaser && r.transformationExecutor == p.executor);
        assertSame(info, r.transformationListener.info);
        // The processor's input surface count must then be 3.
        assertEquals(3, p.inputSurfaceCount);
        // The texture must have a frame-available handler set.
        assertNotNull(org.robolectric.util.ReflectionHelpers.getField(((InputSurfaceReleaser) r.resultConsumer).texture, "mOnFrameAvailableHandler"));
    }

    @Test public void sendsScanEvents() {
        // The messenger unpacks each envelope the way EventSinkWrapper.Codec wrote it: the channel
        // plus the status int, then every value.
        ScanSession s = new ScanSession(new EventSinkWrapper((ch, m) -> {
            Parcel p = Parcel.obtain();
            p.unmarshall(m.array(), 0, m.limit());
            p.setDataPosition(0);
            got.add(ch + p.readInt());
            while (p.dataAvail() > 0) got.add(p.readValue(null));
        }, "c"));
        ScanCallback cb = new ScanCallback(s);
        s.activeCallback.set(cb);
        CallbackHolder h = new CallbackHolder();
        h.callback = cb;
        // Kind 26 sends an error envelope with status 1, code MOBILE_SCANNER_BARCODE_ERROR,
        // message m and null details; kind 25 sends a success envelope with status 0.
        run(h, 26, "m");
        run(h, 25, "v");
        ProcessorRecord pr = new ProcessorRecord();
        pr.callback = cb;
        // Kind 27 sends the result's barcode map as a success.
        run(pr, 27, new BarcodeResult(List.of("b")));
        s.activeCallback.set(null);
        // Once the callback is no longer the active one, neither kind sends anything.
        run(h, 26, "stale");
        run(h, 25, "stale");
        s.activeCallback.set(cb);
        cb.done.set(true);
        // A done callback sends nothing, even while it is active.
        run(h, 26, "done");
        h.callback = null;
        // A holder without a callback ignores both kinds without throwing.
        run(h, 25, "x");
        run(h, 26, "x");
        assertEquals(Arrays.asList("c1", "MOBILE_SCANNER_BARCODE_ERROR", "m", null, "c0", "v", "c0", Map.of("name", "barcode", "data", List.of("b"))), got);
    }
}
