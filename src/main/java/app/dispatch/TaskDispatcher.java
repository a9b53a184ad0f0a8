/*
 * Runs one deferred action per instance: run() switches on an integer kind and casts the single
 * target to whatever that branch needs. The branches cover stopping executors and handler threads
 * with a bounded wait, sending process lifecycle pause and stop events, restoring fragment state,
 * recreating an activity, handing off a queued frame for analysis, releasing GL processors,
 * cancelling pending output requests or coroutine scopes, and loading emoji font metadata. Any
 * Throwable thrown inside a branch, checked ones included, leaves run() unchanged through
 * sneakyThrow. Instances keep no state beyond kind and target.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.provider.FontsContract;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import activity.DrawnReporter;
import activity.PendingRunnableHolder;

import callbacks.ApplicationTask;

import channel.ResultHandler;

import collections.CollectionHelpers;

import contexts.EmptyContext;

import core.FrameAnalyzer;
import core.PreviewUpdater;
import core.QueuedFrame;

import coroutines.CoroutineHelpers;

import effects.EffectEntry;

import emoji.FontMetadataLoader;

import engine.EngineStarter;

import fonts.FontInfo;

import fragment.ChildFragmentManager;
import fragment.FragmentHostActivity;
import fragment.FragmentListenerOwner;
import fragment.HostedFragment;

import gl.OpenGlProcessor;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import pipeline.ProcessorRecord;
import pipeline.SuspendBlock;

import processing.GlSurfaceProcessor;
import processing.OutputRequest;
import processing.SurfaceOutput;

import recreate.ActivityRecreator;
import recreate.RecreationCallbacks;

import scanner.ScannerState;

import scheduling.DeferredAction;

import scope.ScopeOwner;
import scope.ScopedComponent;

import shutdown.CameraResource;

import support.EmojiLoadCallback;
import support.EmojiMetadataRepo;
import support.FontFileUtil;
import support.MetadataReader;
import support.TraceNames;

import tasks.TokenTask;

import tracking.EntryKey;
import tracking.EntryRegistry;
import tracking.UseCaseTracker;

import typeface.TypefaceHelper;

public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Loads the emoji font and hands the resulting metadata (or the failure) to the pending load callback.
    private final void buildEmojiTypeface() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        // If the callback was already cleared, the method returns without loading anything; this
        // check is made under the lock.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            // Font info is fetched outside the lock, so the callback is checked again under the
            // lock before onLoaded or onFailed is called.
            FontInfo fontInfo = loader.retrieveFontInfo();
            int resultCode = fontInfo.resultCode;
            if (resultCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                // Waits for any current holder of the lock.
                synchronized (loader.lock) {
                }
            }
            // Any code but RESULT_CODE_OK fails the load, including RESULT_CODE_FONT_UNAVAILABLE
            // after the wait above. The catch below reports it through onFailed.
            if (resultCode != FontsContract.Columns.RESULT_CODE_OK) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            EmojiMetadataRepo metadataRepo;
            try {
                // Each of the three nested trace sections ends in a finally block, so tracing
                // stays balanced when typeface creation, file mapping or metadata parsing throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontInfo[] fontInfos = new FontInfo[]{fontInfo};
                Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceHelper.impl.createFromFontInfo(context, fontInfos, Typeface.NORMAL);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer mappedByteBuffer = FontFileUtil.mapFile(loader.context, fontInfo.uri);
                // Both a mapped font file and a typeface are required. If either is null, the load
                // fails and is reported through onFailed below.
                if (mappedByteBuffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new EmojiMetadataRepo(typeface, MetadataReader.read(mappedByteBuffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.lock) {
                EmojiLoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(metadataRepo);
                }
            }
            loader.cleanUp();
        } catch (Throwable throwable) {
            synchronized (loader.lock) {
                EmojiLoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(throwable);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        // Every branch runs inside this try, so the checked InterruptedException that
        // awaitTermination or join can throw passes through sneakyThrow with its own type.
        try {
            switch (this.kind) {
                case 0: {
                    ArrayList executors = (ArrayList) this.target;
                    // Every executor is told to stop before any waiting starts. The waits then run
                    // one after another at up to one second each, so three executors that never
                    // stop can hold this thread for about three seconds.
                    int size = executors.size();
                    for (int i = 0; i < size; i++) {
                        ((ExecutorService) executors.get(i)).shutdownNow();
                    }
                    int count = executors.size();
                    for (int i = 0; i < count; i++) {
                        ((ExecutorService) executors.get(i)).awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    return;
                }
                case 1: {
                    HandlerThread thread = (HandlerThread) this.target;
                    // Quits the looper, then joins for at most one second. A thread still running
                    // after that is not waited for further.
                    thread.quit();
                    thread.join(1000L);
                    return;
                }
                case 2: {
                    ExecutorService executor = (ExecutorService) this.target;
                    executor.shutdownNow();
                    executor.awaitTermination(1L, TimeUnit.SECONDS);
                    return;
                }
                case 3: {
                    ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.target;
                    LifecycleRegistry registry = owner.registry;
                    // ON_PAUSE is sent only when no activity is resumed. ON_STOP is sent only when
                    // none is started and a pause has already been sent, so stop never comes
                    // before pause. For example, counters of resumed 0 and started 0 send both
                    // events, while resumed 0 and started 1 send only ON_PAUSE.
                    if (owner.resumedCounter == 0) {
                        owner.pauseSent = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (owner.startedCounter == 0 && owner.pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        owner.stopSent = true;
                    }
                    return;
                }
                case 4:
                    ((FragmentHostActivity) this.target).invalidateOptionsMenu();
                    return;
                case 5: {
                    PendingRunnableHolder holder = (PendingRunnableHolder) this.target;
                    Runnable pendingRunnable = holder.pendingRunnable;
                    // Runs the pending runnable at most once. It is cleared only after it returns,
                    // so if it throws it stays set.
                    if (pendingRunnable != null) {
                        pendingRunnable.run();
                        holder.pendingRunnable = null;
                    }
                    return;
                }
                case 6:
                    DrawnReporter.report((DrawnReporter) this.target);
                    return;
                case 7: {
                    UseCaseTracker tracker = (UseCaseTracker) this.target;
                    // Does nothing without a session. Otherwise it refreshes the tracker, then
                    // under the registry lock notifies the entry for each active key, or for every
                    // key when there is no active set. Active keys missing from the registry are
                    // skipped.
                    if (tracker.session != null) {
                        tracker.refresh();
                        EntryRegistry registry = tracker.registry;
                        Set activeKeys = tracker.activeKeys;
                        synchronized (registry.lock) {
                            for (Iterator iterator = (activeKeys == null ? registry.entries.keySet() : activeKeys).iterator(); iterator.hasNext();) {
                                EntryKey key = (EntryKey) iterator.next();
                                if (registry.entries.containsKey(key)) {
                                    registry.notifyEntry(registry.entries.get(key));
                                }
                            }
                        }
                    }
                    return;
                }
                case 8: {
                    CameraResource resource = (CameraResource) this.target;
                    SuspendBlock block = new SuspendBlock(resource, null, 6);
                    // Blocks the calling thread until the suspend block has finished.
                    CoroutineHelpers.runBlocking(EmptyContext.INSTANCE, block);
                    return;
                }
                case 9: {
                    HostedFragment fragment = (HostedFragment) this.target;
                    ChildFragmentManager childManager = fragment.childManager;
                    Bundle savedState = fragment.savedState;
                    // Restores the saved state into the child manager, then drops it so the same
                    // state is not restored a second time.
                    childManager.stateManager.restoreSaveState(savedState);
                    fragment.savedState = null;
                    return;
                }
                case 10: {
                    Iterator iterator = ((FragmentListenerOwner) this.target).listeners.iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                        CollectionHelpers.handleNext();
                    }
                    return;
                }
                case 11:
                    ((EngineStarter) this.target).engine.jni.prefetchDefaultFontManager();
                    return;
                case 12: {
                    Runnable runnable = (Runnable) this.target;
                    // The raised priority stays on the current thread after the runnable returns.
                    android.os.Process.setThreadPriority(-3);
                    runnable.run();
                    return;
                }
                case 13: {
                    FrameAnalyzer analyzer = (FrameAnalyzer) this.target;
                    // Under the analyzer lock, clears the pending task and analyzes at most one
                    // queued frame. The frame is taken out of the slot before analysis, so it
                    // cannot be analyzed twice.
                    synchronized (analyzer.lock) {
                        analyzer.pendingTask = null;
                        QueuedFrame queuedFrame = analyzer.queuedFrame;
                        if (queuedFrame != null) {
                            analyzer.queuedFrame = null;
                            analyzer.analyze(queuedFrame);
                        }
                    }
                    return;
                }
                case 14:
                    ((PreviewUpdater) this.target).update();
                    return;
                case 15: {
                    Activity activity = (Activity) this.target;
                    // A finishing activity is not recreated. From Android P on, recreate() is
                    // called directly. Older releases first try the reflective relaunch below.
                    if (!activity.isFinishing()) {
                        Handler mainHandler = ActivityRecreator.mainHandler;
                        Method relaunchMethod = ActivityRecreator.relaunchMethod;
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= Build.VERSION_CODES.P) {
                            activity.recreate();
                        } else {
                            // Relaunches through the activity thread; falls back to a plain recreate when that is unavailable or fails.
                            boolean recreated = false;
                            // The reflective path needs a stop method, and on O and O_MR1 it also
                            // needs the relaunch method. Without them, only the plain recreate at
                            // the end runs.
                            if ((sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1 || relaunchMethod != null)
                                    && (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null)) {
                                try {
                                    Object token = ActivityRecreator.tokenField.get(activity);
                                    if (token != null) {
                                        Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                        if (activityThread != null) {
                                            Application application = activity.getApplication();
                                            RecreationCallbacks lifecycleCallbacks = new RecreationCallbacks(activity);
                                            // The lifecycle callbacks are registered before the
                                            // relaunch. The ApplicationTask for them is posted in
                                            // finally, so it is queued even if the relaunch
                                            // throws.
                                            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                            mainHandler.post(new TokenTask(lifecycleCallbacks, 2, token));
                                            try {
                                                if (sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1) {
                                                    // On O and O_MR1, the activity is relaunched by
                                                    // invoking the reflected method on the activity
                                                    // thread with the activity's token.
                                                    relaunchMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null,
                                                            Boolean.FALSE, Boolean.FALSE);
                                                } else {
                                                    activity.recreate();
                                                }
                                            } finally {
                                                mainHandler.post(new ApplicationTask(application, 2, lifecycleCallbacks));
                                            }
                                            recreated = true;
                                        }
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                            // Reached when the token or the activity thread is null, when the
                            // preconditions above fail, or when any reflective step threw.
                            if (!recreated) {
                                activity.recreate();
                            }
                        }
                    }
                    return;
                }
                case 16:
                    ((io.flutter.plugin.platform.j_2) this.target).e(false);
                    return;
                case 17:
                    ((DeferredAction) this.target).perform();
                    return;
                case 18:
                    ((ResultHandler) this.target).notImplemented();
                    return;
                case 19:
                    ((SurfaceOutput) this.target).close();
                    return;
                case 20: {
                    GlSurfaceProcessor processor = (GlSurfaceProcessor) this.target;
                    // The released flag is set before releaseIfPossible, so that call sees it.
                    processor.released = true;
                    processor.releaseIfPossible();
                    return;
                }
                case 21: {
                    AbstractMap pendingOutputs = ((EffectEntry) this.target).pendingOutputs;
                    // A null map means nothing is pending. Otherwise every pending output request
                    // is cancelled.
                    if (pendingOutputs != null) {
                        for (OutputRequest request : (Collection<OutputRequest>) pendingOutputs.values()) {
                            request.cancel();
                        }
                    }
                    return;
                }
                case 22:
                    ((ScannerState) this.target).processing = false;
                    return;
                case 23: {
                    OpenGlProcessor processor = (OpenGlProcessor) this.target;
                    processor.released = true;
                    // As in kind 20, the flag must be set before releaseIfPossible runs.
                    processor.releaseIfPossible();
                    return;
                }
                case 24: {
                    AbstractMap pendingOutputs = ((ProcessorRecord) this.target).pendingOutputs;
                    if (pendingOutputs != null) {
                        for (OutputRequest request : (Collection<OutputRequest>) pendingOutputs.values()) {
                            request.cancel();
                        }
                    }
                    return;
                }
                case 25:
                    buildEmojiTypeface();
                    return;
                case 26:
                    CoroutineHelpers.cancel(((ScopeOwner) this.target).scope);
                    return;
                // Kind 26 cancels a ScopeOwner's scope. All other kinds not listed, negative ones
                // included, land here and must target a ScopedComponent.
                default:
                    CoroutineHelpers.cancel(((ScopedComponent) this.target).scope);
                    return;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw is never reached. It only lets run() end
            // every path with a throw statement.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
