/*
 * Drives TaskDispatcher, which runs one job picked by an int kind against a target object, and
 * checks each kind's side effect. Each call builds targets and invokes run(kind, target) on a
 * fresh dispatcher. It then asserts on the shared seen list or on the target's fields. The kinds
 * cover stopping executors and threads, lifecycle events, fragment state, use-case notification,
 * surface and GL release, cancellation and emoji font loading.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.*;
import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.*;
import android.os.Process;
import android.view.Surface;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.ProcessLifecycleOwner;
import channel.ResultHandler;
import collections.*;
import core.*;
import coroutines.*;
import effects.EffectEntry;
import emoji.FontMetadataLoader;
import engine.EngineStarter;
import fonts.FontInfo;
import fragment.*;
import gl.OpenGlProcessor;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTrace;
import pipeline.ProcessorRecord;
import processing.*;
import scanner.ScannerState;
import scheduling.DeferredAction;
import scope.*;
import shutdown.CameraResource;
import support.*;
import tracking.*;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    final List<Object> seen = new ArrayList<>();

    /**
     * A new dispatcher per call means nothing carries between runs except what the target itself
     * holds.
     */
    static void run(int kind, Object target) {
        new TaskDispatcher(kind, target).run();
    }

    @Test
    public void stopsExecutorsAndThread() {
        var a = Executors.newSingleThreadExecutor();
        var b = Executors.newSingleThreadExecutor();
        // b's worker is parked for a minute, so kind 0 must also stop a busy executor before the
        // check at 119, which does not wait.
        b.execute(() -> LockSupport.parkNanos(60_000_000_000L));
        run(0, new ArrayList<>(List.of(a, b)));
        var thread = new HandlerThread("t");
        thread.start();
        run(1, thread);
        var c = Executors.newSingleThreadExecutor();
        run(2, c);
        assertTrue(a.isTerminated() && b.isTerminated() && c.isTerminated() && !thread.isAlive());
    }

    @Test
    public void sendsPauseThenStop() {
        var owner = new ProcessLifecycleOwner();
        // With one resumed holder kind 3 sends nothing. At zero it sends ON_PAUSE before ON_STOP
        // and sets both flags.
        owner.resumedCounter = 1;
        owner.pauseSent = owner.stopSent = false;
        run(3, owner);
        assertTrue(owner.registry.events.isEmpty() && !owner.stopSent);
        owner.resumedCounter = 0;
        run(3, owner);
        assertEquals(List.of(Event.ON_PAUSE, Event.ON_STOP), owner.registry.events);
        assertTrue(owner.pauseSent && owner.stopSent);
    }

    @Test
    public void smallJobs() {
        run(4, new FragmentHostActivity() {
            @Override
            public void invalidateOptionsMenu() {
                seen.add(4);
            }
        });
        var holder = new PendingRunnableHolder();
        holder.pendingRunnable = () -> seen.add(5);
        run(5, holder);
        // The first run cleared pendingRunnable, so the second one adds nothing and 5 appears only
        // once in seen.
        run(5, holder);
        assertNull(holder.pendingRunnable);
        run(6, new DrawnReporter(() -> seen.add(6)));
        var starter = new EngineStarter();
        // Kind 11 adds nothing to seen. Its effect is checked through fontManagerPrefetched at
        // 170.
        run(11, starter);
        // The Runnable records the priority of the thread it runs on, which the expected list
        // shows as -3.
        run(12, (Runnable) () -> seen.add(Process.getThreadPriority(Process.myTid())));
        var updater = new PreviewUpdater(seen::add);
        updater.state = 14;
        run(14, updater);
        var controller = new io.flutter.plugin.platform.j_2();
        run(16, controller);
        run(17, new DeferredAction(() -> seen.add(17)));
        run(18, new ResultHandler() {
            @Override
            public void notImplemented() {
                seen.add(18);
            }
        });
        var output = new SurfaceOutput(null);
        run(19, output);
        var scanner = new ScannerState();
        scanner.processing = true;
        run(22, scanner);
        // Kinds 16, 19 and 22 add nothing here either. Their effects are the controller, output
        // and scanner fields checked next.
        assertEquals(List.of(4, 5, 6, -3, 14, 17, 18), seen);
        assertTrue(starter.engine.jni.fontManagerPrefetched && !controller.lastE && output.closed && !scanner.processing);
    }

    @Test
    public void notifiesActiveEntriesUnderLock() {
        var tracker = new UseCaseTracker();
        var registry = tracker.registry = new EntryRegistry();
        for (String id : List.of("a", "b")) {
            // Each entry records its id plus whether the calling thread holds registry.lock, so
            // "true" shows the callback ran under that lock.
            registry.entries.put(new EntryKey(id), new Entry(() -> seen.add(id + Thread.holdsLock(registry.lock))));
        }
        run(7, tracker);
        // "gone" has no entry in the registry, so a is the only entry this run can notify.
        tracker.session = () -> Set.of(new EntryKey("gone"), new EntryKey("a"));
        run(7, tracker);
        tracker.session = () -> null;
        run(7, tracker);
        // Sorting the last two records makes the assertion independent of the order in which those
        // callbacks arrive.
        Collections.sort(seen.subList(1, 3), null);
        assertEquals(List.of("atrue", "atrue", "btrue"), seen);
    }

    @Test
    public void releasesRestoresAdvancesAnalyzes() {
        var resource = new CameraResource();
        run(8, resource);
        assertTrue(resource.closed);
        var fragment = new HostedFragment();
        fragment.savedState = new Bundle();
        fragment.savedState.putInt("k", 9);
        // Kind 9 hands savedState to the child manager's state manager and clears the fragment's
        // own field, as 214 checks.
        run(9, fragment);
        assertEquals(9, fragment.childManager.stateManager.state.getInt("k"));
        var owner = new FragmentListenerOwner();
        // This first run comes before any listeners list is set.
        run(10, owner);
        var taken = new ArrayList<>();
        owner.listeners = new AbstractList<Object>() {
            public Object get(int i) { taken.add(i); return "l"; }
            public int size() { return 2; }
        };
        // The list reports two items, but taken ends as [0], so one run of kind 10 reads only the
        // first listener.
        run(10, owner);
        var analyzer = new FrameAnalyzer(seen::add);
        analyzer.queuedFrame = new QueuedFrame();
        analyzer.pendingTask = () -> {};
        // The frame goes into seen first so that 213 can compare it with what the analyzer passes
        // on. The second run adds nothing, which leaves seen at two.
        seen.add(analyzer.queuedFrame);
        run(13, analyzer);
        run(13, analyzer);
        assertEquals(seen.get(0), seen.get(1));
        assertTrue(fragment.savedState == null && taken.equals(List.of(0))
                && seen.size() == 2 && analyzer.pendingTask == null);
    }

    @Test
    public void recreatesUnlessFinishing() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity first = controller.get();
        run(15, first);
        // Idling the main looper runs any queued work, so the recreation has taken effect before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, controller.get());
        controller.get().finish();
        Activity finishing = controller.get();
        // The activity is finishing, so kind 15 leaves it in place and the same instance is still
        // current.
        run(15, finishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(finishing, controller.get());
    }

    @Test
    public void releasesProcessorsWhenUnused() {
        var gl = new GlSurfaceProcessor(new GlRenderer(), null, null);
        var output = new SurfaceOutput(null);
        gl.outputSurfaces.put(output, new Surface(new SurfaceTexture(0)));
        // While one input surface is still counted, kind 20 keeps the outputs open. At zero it
        // closes them and empties the map.
        gl.inputSurfaceCount = 1;
        run(20, gl);
        assertFalse(output.closed);
        gl.inputSurfaceCount = 0;
        run(20, gl);
        var processor = new OpenGlProcessor(new SurfaceTexture(0));
        run(23, processor);
        assertTrue(output.closed && gl.outputSurfaces.isEmpty() && processor.texture == null);
    }

    @Test
    public void cancelsPendingOutputsAndScopes() {
        var entry = new EffectEntry();
        // This first run happens before pendingOutputs is set.
        run(21, entry);
        var record = new ProcessorRecord();
        var a = new OutputRequest();
        var b = new OutputRequest();
        entry.pendingOutputs = new OutputMap();
        entry.pendingOutputs.put(1, a);
        record.pendingOutputs = new OutputMap();
        record.pendingOutputs.put(2, b);
        run(21, entry);
        run(24, record);
        var owner = new ScopeOwner();
        owner.scope = new Scope(new Job());
        var component = new ScopedComponent();
        component.scope = new Scope(new Job());
        run(26, owner);
        // A negative kind is accepted too, and it cancels the component's scope job.
        run(-1, component);
        assertTrue(a.result.isCancelled() && b.result.isCancelled() && owner.scope.job.cancelled
                && component.scope.job.cancelled);
    }

    @Test
    public void rethrowsCheckedException() {
        // Ignoring quit keeps the thread alive, so the join meets the interrupt.
        var busy = new HandlerThread("b") {
            @Override
            public boolean quit() {
                return false;
            }
        };
        busy.start();
        // The interrupt flag is set before run, so kind 1's join on the still-live thread throws
        // straight away. The InterruptedException reaches the test even though run declares no
        // checked exception.
        Thread.currentThread().interrupt();
        assertThrows(InterruptedException.class, () -> run(1, busy));
        // Only quit is overridden, so quitSafely still ends the thread.
        busy.quitSafely();
    }

    File file;

    FontMetadataLoader loader(int code) throws Exception {
        var app = RuntimeEnvironment.getApplication();
        file = new File(app.getCacheDir(), "f.ttf");
        // A successful load of this file gives metadata whose first int is 42, as the expected
        // list at 315 shows.
        Files.write(file.toPath(), ByteBuffer.allocate(60).putInt(0, 0x10000).putShort(4, (short) 1).putInt(12, 0x6D657461)
                .putInt(20, 28).putInt(40, 1).putInt(44, 0x456D6A69).putInt(48, 28).putInt(52, 4).putInt(56, 42).array());
        return new FontMetadataLoader(app, () -> {
            // The fetch records its status code before returning. A nonzero code makes the load
            // fail with "fetchFonts result is not OK. (code)".
            seen.add(code);
            return new FontInfo(Uri.fromFile(file), code);
        }, new EmojiLoadCallback() {
            public void onLoaded(EmojiMetadataRepo repo) {
                seen.add(repo.metadata.getInt(0));
            }

            public void onFailed(Throwable error) {
                seen.add(error.getMessage());
            }
        });
    }

    @Test
    public void loadsEmojiMetadata() throws Exception {
        var ok = loader(0);
        run(25, ok);
        // ok's values appear only once in the expected list, so a second run on the same loader
        // does nothing.
        run(25, ok);
        run(25, loader(1));
        var gone = loader(0);
        // The file is deleted after the loader is built, so the fetch still reports 0 but opening
        // the file fails.
        file.delete();
        run(25, gone);
        assertEquals(List.of(0, 42, 1, "fetchFonts result is not OK. (1)", 0, "Unable to open file."), seen);
        // The empty trace stack shows that each run ends every section it begins, failure paths
        // included.
        assertTrue(ok.callback == null && gone.callback == null && ShadowTrace.getCurrentSections().isEmpty());
    }
}
