/*
 * Packs many small deferred callbacks into one Runnable: the constructor stores a target, an
 * integer kind and an optional argument, and run() switches on kind, casts both objects to the
 * types that branch expects and performs one step. The branches cover camera runtime shutdown,
 * surface and texture release, observer and listener removal, GL input and output surface setup,
 * and delivery of barcode results or errors to a pending handler or scan callback. Instances share
 * no state with each other. Each branch works only on its target and argument, and takes that
 * object's own lock where the code shows one. A kind paired with targets of the wrong type fails
 * with ClassCastException when run.
 */
package app.dispatch;

import activity.ActivityEvent;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;
import android.view.Surface;

import androidx.lifecycle.d0_2;

import camera.CameraEntry;
import camera.CameraHandle;
import camera.CameraRegistryHandle;
import camera.SessionRegistry;
import camera.StateListener;
import camera.StateSink;
import camera.TrackedSurface;

import channel.BarcodeResult;
import channel.ResultHandler;

import config.UseCaseGroup;

import consumers.ResultConsumer;

import core.CameraExecutor;
import core.CameraIdentifier;
import core.CameraRuntime;
import core.CameraSurfaceRequest;
import core.ListenerNotifier;
import core.OutputEvent;
import core.ProcessorCallback;
import core.ReleasableResource;
import core.StateUpdate;
import core.SurfaceRequestHandler;
import core.SurfaceResult;
import core.TransformationInfo;

import coroutines.CoroutineHelpers;
import coroutines.Job;
import coroutines.ResumableTask;

import dispatchers.Dispatcher;

import executors.GlExecutor;

import fragment.ResultCallback;

import futures.Completer;

import glutil.GlUtil;

import graph.GraphProcessor;
import graph.GraphRequest;
import graph.PipeInstance;

import holders.CallbackHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import jobs.ScopedTask;

import listeners.OutputCloseListener;

import maps.MapUtils;

import pipe.AvailabilityTracker;
import pipe.CaptureCallbackWrapper;
import pipe.PipeFactory;
import pipe.PresenceSource;

import pipeline.ProcessorRecord;

import processing.GlRenderer;
import processing.GlSurfaceProcessor;
import processing.InputSurfaceReleaser;
import processing.SurfaceOutput;

import results.PendingValue;

import scan.EventSinkWrapper;
import scan.ScanCallback;

import scanner.BarcodeHandler;

import sessions.ScanSession;


import support.BarcodeMapper;
import support.Logger;
import support.Threads;

import text.TypefaceTarget;

import threading.ReentrantExecutor;

import tracking.UseCaseTracker;

import tuples.KeyValue;

/**
 * Immutable once built. The kind picks the branch in run(), and target and argument must be the
 * types that branch casts them to. Kinds 0 to 28 have their own cases, and every other value,
 * negative ones included, reaches the default branch.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Drops one finished entry from the registry's releasing set under the registry lock. When the
     * set becomes empty, it completes the pending release completer with null and clears both the
     * completer and the future, so a later release starts with fresh ones. Removing an entry that
     * is absent still runs the empty check.
     */
    private final void removeSessionEntry() {
        SessionRegistry registry = (SessionRegistry) this.target;
        CameraEntry entry = (CameraEntry) argument;
        synchronized (registry.lock) {
            registry.releasingEntries.remove(entry);
            if (registry.releasingEntries.isEmpty()) {
                registry.releaseCompleter.set(null);
                registry.releaseCompleter = null;
                registry.releaseFuture = null;
            }
        }
    }

    /**
     * Blocks on the surface's termination future. On normal completion it decrements the shared
     * in-use counter and logs the new count beside the total. If the future fails, it logs the
     * captured stack trace and throws IllegalArgumentException carrying the surface, its closed
     * flag and its use count, which are read under the surface lock so both come from the same
     * moment.
     */
    private final void reportSurfaceTermination() {
        TrackedSurface surface = (TrackedSurface) this.target;
        String stackTrace = (String) argument;
        try {
            surface.terminationFuture.get();
            surface.logCounts(TrackedSurface.USED_COUNT.decrementAndGet(), TrackedSurface.TOTAL_COUNT.get(), "Surface terminated");
            return;
        } catch (Exception exception) {
            Logger.error("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
            synchronized (surface.lock) {
                Object[] formatArgs = new Object[3];
                Boolean closed = surface.closed;
                int useCount = surface.useCount;
                formatArgs[0] = surface;
                formatArgs[1] = closed;
                formatArgs[2] = useCount;
                String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        formatArgs);
                throw new IllegalArgumentException(message, exception);
            }
        }
    }

    /**
     * Wraps the renderer's external texture in a SurfaceTexture sized to the request's resolution,
     * puts a Surface over it and offers that Surface to the request. Both renderer checks must
     * pass first, so this has to run after renderer initialisation and on its GL thread.
     */
    private final void setupSurfaceTexture() {
        GlSurfaceProcessor processor = (GlSurfaceProcessor) this.target;
        CameraSurfaceRequest request = (CameraSurfaceRequest) argument;
        processor.inputSurfaceCount++;
        GlRenderer renderer = processor.renderer;
        GlUtil.checkInitialized(renderer.initialized, true);
        GlUtil.checkGlThread(renderer.glThread);
        int textureId = renderer.externalTextureId;
        SurfaceTexture texture = new SurfaceTexture(textureId);
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        Surface surface = new Surface(texture);
        GlExecutor executor = processor.executor;
        ProcessorCallback transformationListener = new ProcessorCallback(processor, 4, request);
        TransformationInfo transformationInfo;
        // The listener, its executor and the current transformation info are exchanged in one
        // block under the request lock. If info was already present, it is replayed at once on the
        // GL executor below.
        synchronized (request.lock) {
            request.transformationListener = transformationListener;
            request.transformationExecutor = executor;
            transformationInfo = request.transformationInfo;
        }
        if (transformationInfo != null) {
            executor.execute(new ListenerNotifier(transformationListener, transformationInfo, 0));
        }
        // The releaser is handed the processor, the request, the texture and the surface, so
        // everything needed to undo this setup travels with the provided surface.
        request.provideSurface(surface, processor.executor, new InputSurfaceReleaser(processor, request, texture, surface));
        // Frames are listened for only after the surface has been provided. The processor itself
        // is the listener, and it is called on the processor's handler.
        texture.setOnFrameAvailableListener(processor, processor.handler);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ScopedTask first = (ScopedTask) this.target;
                ScopedTask second = (ScopedTask) argument;
                // Cancels the first scope, then the second.
                CoroutineHelpers.cancel(first.scope);
                CoroutineHelpers.cancel(second.scope);
                return;
            }
            case 1: {
                UseCaseGroup group = (UseCaseGroup) this.target;
                Set set = new HashSet<>();
                if (group != null) {
                    set.addAll(group.useCases);
                }
                return;
            }
            case 2: {
                ActivityEvent event = (ActivityEvent) this.target;
                ((StateSink) argument).post(event);
                return;
            }
            case 3: {
                // Shuts the camera runtime down and completes the completer with null. Because of
                // the getAndSet guard, the pipe-factory teardown runs only on the first call, even
                // if this task runs twice. The executor and thread steps further down run on every
                // call.
                CameraRuntime runtime = (CameraRuntime) this.target;
                Completer completer = (Completer) argument;
                PipeFactory pipeFactory = runtime.pipeFactory;
                if (!pipeFactory.shutdown.getAndSet(true)) {
                    AvailabilityTracker availabilityTracker = pipeFactory.availabilityTracker;
                    // The tracker is marked inactive before the lock is taken. Its current entry,
                    // count and entries are then reset together under the lock.
                    availabilityTracker.active = false;
                    synchronized (availabilityTracker.lock) {
                        availabilityTracker.current = null;
                        availabilityTracker.count = 0;
                        availabilityTracker.entries.clear();
                    }
                    PresenceSource presenceSource = pipeFactory.presenceSource;
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet lets exactly one caller stop collection, cancel the job and
                    // clear it. A source that is not collecting is left alone.
                    if (presenceSource.collecting.compareAndSet(true, false)) {
                        Job collectionJob = presenceSource.collectionJob;
                        if (collectionJob != null) {
                            collectionJob.cancel(null);
                        }
                        presenceSource.collectionJob = null;
                    }
                    // The lazy pipe is touched only if it already exists, so shutdown never forces
                    // it to be created.
                    if (pipeFactory.lazyPipe.isInitialized()) {
                        PipeInstance value = (PipeInstance) pipeFactory.lazyPipe.getValue();
                        synchronized (value.lock) {
                            // Closing the same pipe twice is a checked error and throws
                            // IllegalStateException.
                            if (value.closed) {
                                throw new IllegalStateException("Check failed.");
                            }
                            value.component.shutdownRegistryProvider.get().shutdown();
                            value.closed = true;
                        }
                    }
                }
                // Only a runtime that has a scheduler thread goes on to shut down its executor and
                // quit that thread. The executor is shut down only when it is a CameraExecutor; an
                // executor of any other type is left running.
                if (runtime.schedulerThread != null) {
                    Executor executor = runtime.cameraExecutor;
                    if (executor instanceof CameraExecutor) {
                        CameraExecutor cameraExecutor = (CameraExecutor) executor;
                        synchronized (cameraExecutor.lock) {
                            // The shutdown state is checked and shutdown is requested under the
                            // executor's lock, so concurrent callers cannot both issue it.
                            if (!cameraExecutor.delegate.isShutdown()) {
                                cameraExecutor.delegate.shutdown();
                            }
                        }
                    }
                    runtime.schedulerThread.quit();
                }
                // Reached on every normal path, whether or not this call did the factory teardown.
                completer.set(null);
                return;
            }
            case 4: {
                ReleasableResource first = (ReleasableResource) this.target;
                ReleasableResource second = (ReleasableResource) argument;
                // The first resource must be non-null, while the second is optional and is
                // released after it.
                first.release();
                if (second != null) {
                    second.release();
                }
                return;
            }
            case 5: {
                StateUpdate update = (StateUpdate) this.target;
                ((StateSink) argument).post(update);
                return;
            }
            case 6:
                ((SurfaceRequestHandler) this.target).handle((CameraSurfaceRequest) argument);
                return;
            case 7:
                ((TypefaceTarget) this.target).applyTypeface((Typeface) argument);
                return;
            case 8: {
                CameraRegistryHandle handle = (CameraRegistryHandle) this.target;
                Set removedIdentifiers = (Set) argument;
                UseCaseTracker tracker = handle.tracker;
                // Must run on the main thread. For each removed identifier, every tracker key with
                // an equal id string is removed. For example, keys with ids 0, 0 and 1 and a
                // removed id of 0 remove both 0 keys. Matches are collected before removal so that
                // the key set is not changed while it is being iterated.
                Threads.checkMainThread();
                synchronized (tracker.lock) {
                    for (CameraIdentifier identifier : (Set<CameraIdentifier>) removedIdentifiers) {
                        Iterable keys = tracker.entries.keySet();
                        ArrayList matching = new ArrayList<>();
                        for (Object key : keys) {
                            if (((CameraIdentifier) key).id.equals(identifier.id)) {
                                matching.add(key);
                            }
                        }
                        int size = matching.size();
                        for (int i = 0; i < size; i++) {
                            tracker.entries.remove(matching.get(i));
                        }
                    }
                }
                return;
            }
            case 9: {
                CameraEntry entry = (CameraEntry) this.target;
                d0_2 observer = (d0_2) argument;
                entry.getInfo().getObservable().removeObserver(observer);
                return;
            }
            case 10: {
                CameraHandle handle = (CameraHandle) this.target;
                StateListener listener = (StateListener) argument;
                handle.getObservable().removeListener(listener);
                return;
            }
            case 11:
                removeSessionEntry();
                return;
            case 12:
                reportSurfaceTermination();
                return;
            case 13: {
                TaskDispatcher task = (TaskDispatcher) this.target;
                CountDownLatch latch = (CountDownLatch) argument;
                // The latch is counted down in finally, so a thread waiting on it is released even
                // if the task throws.
                try {
                    task.run();
                } finally {
                    latch.countDown();
                }
                return;
            }
            case 14:
                ((ResultConsumer) this.target).accept((SurfaceResult) argument);
                return;
            case 15: {
                PendingValue pending = (PendingValue) this.target;
                ((ResultCallback) argument).onResult(pending.value);
                return;
            }
            case 16:
                ((ResumableTask) this.target).resumeOn((Dispatcher) argument);
                return;
            case 17: {
                ResultHandler handler = (ResultHandler) this.target;
                Object value = argument;
                ((ResultHandler) handler.delegate).success(value);
                return;
            }
            case 18: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) this.target;
                CameraCaptureSession session = (CameraCaptureSession) argument;
                // Reports the whole sequence as aborted on the given session, passing -1 as the
                // sequence id.
                wrapper.callback.onCaptureSequenceAborted(session, -1);
                return;
            }
            case 19:
                ((GraphProcessor) this.target).submit((GraphRequest) argument);
                return;
            case 20: {
                Surface surface = (Surface) this.target;
                SurfaceTexture texture = (SurfaceTexture) argument;
                // Releases the surface before the texture behind it.
                surface.release();
                texture.release();
                return;
            }
            case 21: {
                ReentrantExecutor executor = (ReentrantExecutor) this.target;
                Runnable runnable = (Runnable) argument;
                ThreadLocal inExecutor = executor.inExecutor;
                // Marks the current thread as running inside this executor while the runnable
                // runs. Removing the mark in finally clears it even when the runnable throws, so a
                // reused thread does not keep a stale mark.
                inExecutor.set(Boolean.TRUE);
                try {
                    runnable.run();
                } finally {
                    inExecutor.remove();
                }
                return;
            }
            case 22: {
                GlSurfaceProcessor processor = (GlSurfaceProcessor) this.target;
                SurfaceOutput output = (SurfaceOutput) argument;
                // Gets the output's Surface with a close listener that runs on the processor's GL
                // executor, registers it with the renderer, and records the output-to-surface pair
                // so it can be looked up later.
                Surface surface = output.getSurface(processor.executor, new OutputCloseListener(processor, 2, output));
                processor.renderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(output, surface);
                return;
            }
            case 23:
                setupSurfaceTexture();
                return;
            case 24: {
                SurfaceOutput output = (SurfaceOutput) this.target;
                ((ResultConsumer) ((AtomicReference) argument).get()).accept(new OutputEvent(output));
                return;
            }
            case 25: {
                CallbackHolder holder = (CallbackHolder) this.target;
                Object value = argument;
                ScanCallback callback = holder.callback;
                // Without a registered callback, the value is dropped.
                if (callback != null) {
                    callback.deliver((Serializable) value);
                }
                return;
            }
            case 26: {
                CallbackHolder holder = (CallbackHolder) this.target;
                String message = (String) argument;
                ScanCallback callback = holder.callback;
                if (callback != null) {
                    ScanSession session = callback.session;
                    // The error is sent only while the callback is not done and is still the
                    // session's active callback, so errors from a replaced or finished callback
                    // are dropped. It goes out on the session's event channel as an error envelope
                    // with the fixed barcode error code and null details.
                    if (!callback.done.get() && session.activeCallback.get() == callback) {
                        EventSinkWrapper eventSink = session.eventSink;
                        eventSink.messenger.send(eventSink.channelName,
                                eventSink.codec.encodeErrorEnvelope("MOBILE_SCANNER_BARCODE_ERROR", message, null));
                    }
                }
                return;
            }
            case 27: {
                ProcessorRecord record = (ProcessorRecord) this.target;
                BarcodeResult result = (BarcodeResult) argument;
                ScanCallback callback = (ScanCallback) record.callback;
                if (callback != null) {
                    // The barcode result is converted before delivery, and it is dropped when the
                    // record has no callback.
                    callback.deliver(BarcodeMapper.convert(result));
                }
                return;
            }
            case 28: {
                BarcodeHandler handler = (BarcodeHandler) this.target;
                List barcodes = (List) argument;
                ResultHandler pendingResult = handler.pendingResult;
                // Replies with a map holding name barcode and the list under data. The pending
                // result is then cleared, so the same reply cannot be sent twice. With no pending
                // result, the barcodes are dropped.
                if (pendingResult != null) {
                    pendingResult.success(MapUtils.mapOf(new KeyValue("name", "barcode"), new KeyValue("data", barcodes)));
                }
                handler.pendingResult = null;
                return;
            }
            // Reports the message as an error with the fixed barcode error code and null details,
            // then clears the pending result. With no pending result, nothing is sent.
            default: {
                BarcodeHandler handler = (BarcodeHandler) this.target;
                String message = (String) argument;
                ResultHandler pendingResult = handler.pendingResult;
                if (pendingResult != null) {
                    pendingResult.error("MOBILE_SCANNER_BARCODE_ERROR", message, null);
                }
                handler.pendingResult = null;
                return;
            }
        }
    }
}
