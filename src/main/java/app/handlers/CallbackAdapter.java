/*
 * Routes callbacks from camera, image, scanner, keyboard-input and messaging interfaces to one
 * stored target, with the int kind choosing the behaviour in methods that serve more than one
 * case. Each method casts target to the type it expects, so an adapter only works for the
 * callbacks that match the target it was built with. Frames enter through onImageAvailable and go
 * either to an ImageCollector or into an analyzer's bounded queue. attachCompleter ties an
 * e1.FutureCompleter to a job, to CameraX shutdown or to the camera repository's deinit. Kind and
 * target are final and set once in a constructor.
 */
package app.handlers;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.inputmethod.InputConnection;

import b4.CameraPipeLog;
import b4.FutureAdapter;
import b4.MoreExecutors;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;

import f0.ImageCollector;
import f0.ImageInfo;
import f0.OrientationTracker;
import f0.SurfaceProvider;
import f0.SurfaceRequest;
import f0.TransformationInfo;

import io.flutter.view.TextureRegistry;

import java.util.ArrayDeque;
import java.util.concurrent.Executors;

import l0.ImageReaderListener;
import l0.ImageReaderProxy;

import org.json.JSONException;
import org.json.JSONObject;

import r6.DeferredJob;

// Shared callback implementation; the kind selects which captured target is served.
public final class CallbackAdapter implements e1.FutureResolver, q0.FutureTransform, n.PlainTransform, f0.TransformationInfoListener, ImageReaderListener, k5.MessageReply, SurfaceProvider, h4.OnSuccessListener, h4.OnFailureListener, h4.OnCompleteListener,
        ZoomSuggestionOptions.ZoomCallback {
    /**
     * Tested by the switches in onSuccess, onImageAvailable and attachCompleter against 0, 3, 5
     * and 11; any other value falls to the default branch of each switch.
     */
    public final int kind;
    /**
     * Each callback casts this to its own expected type, so invoking a method whose cast does not
     * match the stored object ends in ClassCastException.
     */
    public final Object target;

    // Surface provider backed by a Flutter SurfaceProducer
    public CallbackAdapter(v4.ScannerCamera camera, TextureRegistry.SurfaceProducer surfaceProducer) {
        // Kind 10 matches no case in any switch; onSurfaceRequested reads target as the
        // SurfaceProducer stored here.
        kind = 10;
        this.target = surfaceProducer;
    }

    /**
     * The caller must pair kind with a target of the type its callbacks cast to, for example kind
     * 7 with an l0.CameraRepository for attachCompleter.
     */
    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        // Kind 11 forwards the result to a v4.e target; every other kind forwards it to a v4.f_2
        // target.
        switch (kind) {
            case 11:
                {
                    ((v4.e) target).onSuccess(result);
                    return;
                }
            default:
                {
                    ((v4.f_2) target).onSuccess(result);
                    return;
                }
        }
    }

    @Override
    public k4.ListenableFuture apply(Object input) {
        // The a7.FunctionAdapter target must return a k4.ListenableFuture, or the cast fails with
        // ClassCastException.
        return (k4.ListenableFuture) ((a7.FunctionAdapter) target).invoke(input);
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        // The u4.SurfaceRequestCallback wrapping this request is registered on the producer before
        // its size is set and its surface fetched.
        TextureRegistry.SurfaceProducer surfaceProducer = (TextureRegistry.SurfaceProducer) this.target;
        surfaceProducer.setCallback(new u4.SurfaceRequestCallback(request));
        // The producer is resized to the requested resolution before its surface is fetched, so
        // the surface handed to the request matches request.resolution.
        Size resolution = request.resolution;
        surfaceProducer.setSize(resolution.getWidth(), resolution.getHeight());
        Surface surface = surfaceProducer.getSurface();
        // Each request gets a new single-thread executor, plus a q2.CompletionListener that holds
        // the same surface that was provided.
        request.provideSurface(surface, Executors.newSingleThreadExecutor(), new q2.CompletionListener(2, surface));
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReader) {
        try {
            // Kind 5 feeds an ImageCollector; any other kind treats target as an ImageAnalyzer
            // with its own queue.
            switch (kind) {
                case 5:
                    {
                        // availableCount is raised before takeImage runs, so it already counts
                        // this image by the time the image is taken.
                        ImageCollector reader = (ImageCollector) this.target;
                        // The counter is raised under reader.lock, while takeImage(imageReader)
                        // runs outside that lock.
                        synchronized (reader.lock) {
                            reader.availableCount++;
                        }
                        reader.takeImage(imageReader);
                        return;
                    }
                default:
                    {
                        ImageAnalyzer analyzer = (ImageAnalyzer) this.target;
                        try {
                            // A null result means there is nothing to queue or close, and the
                            // method returns.
                            f0.ImageProxy image = imageReader.acquireLatestImage();
                            if (image != null) {
                                t4.ImageQueue imageQueue = analyzer.imageQueue;
                                ImageInfo imageInfo = image.getImageInfo();
                                Object evicted = null;
                                l0.CameraCaptureResult captureResult;
                                // Image info that is not r0.CaptureResultInfo has no capture result,
                                // so such images are always closed below.
                                if (imageInfo instanceof r0.CaptureResultInfo) {
                                    captureResult = ((r0.CaptureResultInfo) imageInfo).captureResult;
                                } else {
                                    captureResult = null;
                                }
                                // Only queue images taken with focus, exposure and white balance settled
                                if (captureResult == null
                                        || (captureResult.getFocusState() != l0.FocusState.LOCKED_FOCUSED
                                                && captureResult.getFocusState() != l0.FocusState.PASSIVE_FOCUSED
                                        || (captureResult.getExposureState() != l0.ExposureState.CONVERGED
                                                || captureResult.getWhiteBalanceState() != l0.WhiteBalanceState.CONVERGED))) {
                                    ((a5.Assertions) imageQueue.i).getClass();
                                    // The queue never takes these images, so they are closed here.
                                    // For example, focus PASSIVE_FOCUSED with exposure CONVERGED
                                    // but white balance not CONVERGED still lands here; all three
                                    // conditions must hold to reach the queue.
                                    image.close();
                                } else {
                                    // Keep at most three images; the oldest one is dropped
                                    synchronized (imageQueue.lock) {
                                        // The size check and eviction happen under imageQueue.lock
                                        // together with addFirst, so the deque never holds a
                                        // fourth entry even when frames arrive concurrently.
                                        if (((ArrayDeque) imageQueue.images).size() >= 3) {
                                            evicted = imageQueue.removeOldest();
                                        }
                                        ((ArrayDeque) imageQueue.images).addFirst(image);
                                    }
                                    // The evicted image is closed after the lock is released, and
                                    // only when imageQueue.i is non-null.
                                    if ((a5.Assertions) imageQueue.i != null && evicted != null) {
                                        ((f0.ImageProxy) evicted).close();
                                    }
                                }
                            }
                        } catch (IllegalStateException e) {
                            // Failing to acquire skips this frame. The log line is written only
                            // when CameraPipeLog.isErrorEnabled() is true.
                            if (CameraPipeLog.isErrorEnabled()) {
                                Log.e("CXCP", "Failed to acquire latest image");
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged through rethrowUnchecked,
            // because onImageAvailable here declares no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Forwards each update unchanged to a target that is itself a TransformationInfoListener.
     */
    @Override
    public void onTransformationInfoUpdate(TransformationInfo info) {
        ((f0.TransformationInfoListener) target).onTransformationInfoUpdate(info);
    }

    /**
     * With INPUT_CONTENT_GRANT_READ_URI_PERMISSION in flags on API 25 and later, permission is
     * requested first, and a failure returns false. The caller's Bundle is copied, never modified.
     */
    public boolean onCommitContent(k.ContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        k.ContentReceiverView view = (k.ContentReceiverView) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.N_MR1
                && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                ((u1.InputContent) inputContentInfo.delegate).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The platform content info is stored under the androidx extra key, so a receiver can
            // read it from the extras.
            Parcelable contentInfo = (Parcelable) ((u1.InputContent) inputContentInfo.delegate).getInputContentInfo();
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        u1.InputContent content;
        // The clip carries the content description and one item holding the content URI.
        ClipData clip = new ClipData((content = (u1.InputContent) inputContentInfo.delegate).getDescription(), new ClipData.Item(content.getContentUri()));
        s1.ContentInfoBuilder builder;
        // API 31 and later build with k.ContentInfoCompat; older levels fill an
        // s1.LegacyContentBuilder with the same clip and source.
        if (sdkInt >= Build.VERSION_CODES.S) {
            builder = new k.ContentInfoCompat(clip, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            s1.LegacyContentBuilder legacyBuilder = new s1.LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clip;
            legacyBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        // Both builders get the link URI and opts alike. When the permission branch was skipped,
        // opts is still the caller's own Bundle, or null.
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(opts);
        // True exactly when s1.ViewCompat.performReceiveContent returns null.
        return s1.ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void onComplete(h4.Task task) {
        // The task's outcome is never read, so the scanner is closed after success and after
        // failure alike.
        BarcodeScanner scanner = (BarcodeScanner) this.target;
        scanner.close();
    }

    @Override
    public void onFailure(Exception e) {
        g6.Function1 callback = (g6.Function1) this.target;
        // Falls back to toString() when there is no localized message, so the callback always gets
        // a non-null string; for example, a bare RuntimeException yields
        // "java.lang.RuntimeException".
        String localizedMessage = e.getLocalizedMessage();
        callback.invoke(localizedMessage == null ? e.toString() : localizedMessage);
    }

    @Override
    public void reply(Object reply) {
        // target is another CallbackAdapter, and that adapter's own target is the
        // k0.KeyResponseHandler that gets the answer.
        CallbackAdapter outer = (CallbackAdapter) this.target;
        // A null reply, or a reply whose "handled" field is missing or unreadable, leaves handled
        // false, so the event is reported as unhandled.
        boolean handled = false;
        if (reply != null) {
            try {
                handled = ((JSONObject) reply).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((k0.KeyResponseHandler) outer.target).onResponse(handled);
    }

    @Override
    public boolean setZoom(float zoomRatio) {
        // Returns false only when the camera has no handle, which is signalled by the
        // NoCameraException caught below. With a null CameraControl it still returns true without
        // changing the zoom.
        v4.ScannerPlugin plugin = (v4.ScannerPlugin) this.target;
        try {
            v4.ScannerCamera camera = plugin.camera;
            b1.Camera cameraHandle = camera.handle;
            if (cameraHandle == null) {
                throw new v4.NoCameraException();
            }
            l0.CameraControl cameraControl = cameraHandle.getCameraControl();
            if (cameraControl != null) {
                ((l0.ZoomControl) cameraControl).setZoomRatio(zoomRatio);
            }
            return true;
        } catch (v4.NoCameraException e) {
            return false;
        }
    }

    @Override
    public Object attachCompleter(e1.FutureCompleter completer) {
        // The returned string labels which path attached the completer.
        switch (kind) {
            case 0:
                {
                    ((DeferredJob) this.target).invokeOnCompletion(new a7.FunctionAdapter(5, completer));
                    return "Job.asListenableFuture";
                }
            case 3:
                {
                    f0.CameraX cameraX = (f0.CameraX) this.target;
                    // Shutdown steps: stop n, reset the orientation tracker only if it holds a
                    // value, then deinit the camera repository and finish completer on
                    // cameraX.executor.
                    cameraX.n.f();
                    if (cameraX.orientationTracker.hasValue()) {
                        OrientationTracker value = (OrientationTracker) cameraX.orientationTracker.getValue();
                        synchronized (value.lock) {
                            value.orientationListener.disable();
                            value.c.clear();
                            value.d = -1;
                        }
                    }
                    l0.CameraRepository repository = cameraX.cameraRepository;
                    k4.ListenableFuture deinitFuture;
                    synchronized (repository.lock) {
                        boolean empty = repository.cameras.isEmpty();
                        deinitFuture = repository.deinitFuture;
                        // With no cameras, a deinit future already pending is reused; otherwise
                        // q0.SimpleFuture.COMPLETED is used.
                        if (empty) {
                            if (deinitFuture == null) {
                                // For example, with no cameras and no earlier deinit, the future
                                // is COMPLETED, so onDeinit is scheduled as soon as it is added.
                                // With two cameras, one future is stored and two release listeners
                                // are registered.
                                deinitFuture = q0.SimpleFuture.COMPLETED;
                            }
                        } else {
                            if (deinitFuture == null) {
                                // Kind 7 takes the default branch below, which stores the
                                // completer as repository.deinitCompleter. The future is made only
                                // once and kept in repository.deinitFuture.
                                deinitFuture = FutureAdapter.getFuture(new CallbackAdapter(7, repository));
                                repository.deinitFuture = deinitFuture;
                            }
                            // Cameras are copied into releasingCameras before release so they stay
                            // tracked until each onReleased runs; cameras is cleared last.
                            repository.releasingCameras.addAll(repository.cameras.values());
                            for (l0.ReleasableCamera camera : repository.cameras.values()) {
                                k4.ListenableFuture releaseFuture = camera.release();
                                a0.ShutdownTask onReleased = new a0.ShutdownTask(repository, 11, camera);
                                // directExecutor runs each onReleased on whichever thread
                                // completes that camera's release future.
                                releaseFuture.addListener(MoreExecutors.directExecutor(), onReleased);
                            }
                            repository.cameras.clear();
                        }
                    }
                    // The listener is added after repository.lock is released. If deinitFuture is
                    // already complete, onDeinit is scheduled on cameraX.executor at once.
                    a0.ShutdownTask onDeinit = new a0.ShutdownTask(cameraX, 3, completer);
                    deinitFuture.addListener(cameraX.executor, onDeinit);
                    return "CameraX shutdownInternal";
                }
            default:
                {
                    // Kind 7, as passed by FutureAdapter.getFuture in the kind 3 path, ends here,
                    // and so does any kind other than 0 or 3.
                    l0.CameraRepository repository = (l0.CameraRepository) this.target;
                    synchronized (repository.lock) {
                        repository.deinitCompleter = completer;
                    }
                    return "CameraRepository-deinit";
                }
        }
    }

    @Override
    public Object transform(Object input) {
        // Void has no instances, so this returns null when the function returns null and fails
        // with ClassCastException for any other value.
        return (Void) ((b1.VoidFunction) target).invoke(input);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates with its own
        // type. The method never returns, so callers write throw rethrowUnchecked(...) only to end
        // the control flow.
        throw (T) thrown;
    }
}
