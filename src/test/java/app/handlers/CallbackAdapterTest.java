/*
 * Checks CallbackAdapter, which wraps a target and, depending on an int kind, implements callback
 * interfaces by forwarding calls to that target. Each test calls one interface method on an
 * adapter and checks what reached the target: surfaces, futures, image readers and an analyzer
 * queue, content commits, key replies, zoom and shutdown completers. Img is a stub that serves as
 * both image and reader, records whether it was closed and carries a capture result with a chosen
 * focus state.
 */
package app.handlers;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.*;
import io.flutter.view.TextureRegistry;
import java.util.*;
import l0.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    final List<Object> got = new ArrayList<>();

    static CallbackAdapter ad(int kind, Object target) {
        return new CallbackAdapter(kind, target);
    }

    /**
     * One object serves as image and as reader, since acquireLatestImage returns itself. Passing
     * an Img to onImageAvailable therefore delivers that very image.
     */
    static class Img implements f0.ImageProxy, ImageReaderProxy {
        boolean closed;
        final r0.CaptureResultInfo info;

        Img(FocusState focus) {
            // Exposure and white balance are fixed at CONVERGED, so focus is the only state that
            // differs between images.
            info = new r0.CaptureResultInfo(new CameraCaptureResult(focus, ExposureState.CONVERGED, WhiteBalanceState.CONVERGED));
        }

        public f0.ImageInfo getImageInfo() { return info; }
        public void close() { closed = true; }
        public f0.ImageProxy acquireLatestImage() { return this; }
    }

    @Test
    public void surface() {
        var s = new Surface(new android.graphics.SurfaceTexture(1));
        var q = new f0.SurfaceRequest(new android.util.Size(64, 48));
        new CallbackAdapter(null, new TextureRegistry.SurfaceProducer() {
            public void setCallback(Callback c) { got.add(((u4.SurfaceRequestCallback) c).request); }
            // Recording w*h lets one number check both sides: 64 × 48 = 3072, as expected at 367.
            public void setSize(int w, int h) { got.add(w * h); }
            public Surface getSurface() { return s; }
        }).onSurfaceRequested(q);
        assertEquals(List.of(q, 3072), got);
        // The request gets the producer's surface, and its result listener targets that same
        // surface.
        assertTrue(q.surface == s && q.resultListener.target == s);
    }

    @Test
    public void forwards() {
        ad(11, (v4.e) got::add).onSuccess(1);
        ad(2, (v4.f_2) got::add).onSuccess(2);
        ad(0, (f0.TransformationInfoListener) got::add).onTransformationInfoUpdate(null);
        ad(0, (com.google.mlkit.vision.barcode.BarcodeScanner) () -> got.add(4)).onComplete(null);
        var failure = ad(0, (g6.Function1) got::add);
        failure.onFailure(new Exception("5"));
        failure.onFailure(new IllegalStateException());
        // Arrays.asList is used because the transformation callback forwarded null, which List.of
        // rejects. With no message, the exception is recorded as its class name.
        assertEquals(Arrays.asList(1, 2, null, 4, "5", "java.lang.IllegalStateException"), got);
    }

    @Test
    public void apply() {
        // The identity function passes "a" through into the future that apply returns.
        q0.SimpleFuture f = (q0.SimpleFuture) ad(0, new a7.FunctionAdapter(1, java.util.function.Function.identity())).apply("a");
        assertNull(ad(0, new b1.VoidFunction(got::add)).transform("b"));
        assertEquals(List.of("a", "b"), List.of(f.future.join(), got.get(0)));
    }

    @Test
    public void reader() {
        var reader = new f0.ImageCollector();
        var img = new Img(null);
        ad(5, reader).onImageAvailable(img);
        assertTrue(reader.availableCount == 1 && reader.images.get(0) == img);
    }

    @Test
    public void analyzer() {
        var an = new ImageAnalyzer();
        CallbackAdapter a = ad(1, an);
        var im = new Img[5];
        for (int i = 0; i < 5; i++) {
            // Images 0–2 are LOCKED_FOCUSED, image 3 is PASSIVE_FOCUSED and image 4 has no focus
            // state. The queue ends up holding 3, 2, 1, newest first. Image 0 is evicted and
            // closed, and image 4 is closed without being queued.
            a.onImageAvailable(im[i] = new Img(i == 4 ? null : i == 3 ? FocusState.PASSIVE_FOCUSED : FocusState.LOCKED_FOCUSED));
        }
        // A reader that yields no image leaves the queue unchanged.
        a.onImageAvailable(() -> null);
        assertEquals(List.of(im[3], im[2], im[1]), new ArrayList<>((ArrayDeque<?>) an.imageQueue.images));
        assertTrue(im[0].closed && im[4].closed && !im[1].closed);
        a.onImageAvailable(() -> { throw new IllegalStateException(); });
        // The exception from the reader is caught and logged once under the CXCP tag.
        assertEquals(1, ShadowLog.getLogsForTag("CXCP").size());
    }

    @Test
    public void commitContent() {
        var view = new k.ContentReceiverView(RuntimeEnvironment.getApplication());
        view.setOnReceiveContentListener(new String[] {"image/*"},
                (v, c) -> c.getClip().getDescription().hasMimeType("image/*") && got.add(c) ? null : c);
        Uri gif = Uri.parse("content://a/1.gif"), png = Uri.parse("content://a/2.png"), link = Uri.parse("https://b");
        var opts = new android.os.Bundle();
        opts.putString("k", "v");
        var info = (inputcontent.InputContentInfoImpl) content(gif, "image/gif", link);
        assertTrue(ad(0, view).onCommitContent(new k.ContentInfoCompat(info), 1, opts));
        assertTrue(ad(0, view).onCommitContent(new k.ContentInfoCompat(content(png, "image/png", link)), 0, opts));
        assertFalse(ad(0, view).onCommitContent(new k.ContentInfoCompat(content(png, "text/plain", link)), 0, opts));
        var c = (ContentInfo) got.get(0);
        // The flag value 1 gave source 2, and the gif's URI and the link pass through unchanged.
        assertTrue(c.getSource() == 2 && c.getClip().getItemAt(0).getUri() == gif && c.getLinkUri() == link);
        assertSame(info.info, c.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertEquals("v", c.getExtras().getString("k"));
        assertEquals(png, ((ContentInfo) got.get(1)).getClip().getItemAt(0).getUri());
        // The caller's bundle gains no key, so the extras checked at 427–428 are a separate
        // bundle.
        assertEquals(Set.of("k"), opts.keySet());
    }

    static Object content(Uri uri, String mime, Uri link) {
        return new app.DispatchAdapter(uri, new ClipDescription("", new String[] {mime}), link).target;
    }

    @Test
    public void keyReply() {
        // Two nested adapters are used. The value at "handled" is forwarded, while a null reply or
        // a missing key gives false.
        var reply = ad(0, ad(0, (k0.KeyResponseHandler) got::add));
        reply.reply(new JSONObject(Map.of("handled", true)));
        reply.reply(null);
        reply.reply(new JSONObject());
        assertEquals(List.of(true, false, false), got);
    }

    @Test
    public void zoom() {
        var p = new v4.ScannerPlugin();
        // With no camera handle, setZoom reports false.
        assertFalse(ad(0, p).setZoom(2));
        var c = new ZoomControl();
        p.camera.handle = new b1.Camera(c);
        assertTrue(ad(0, p).setZoom(3) && c.zoomRatio == 3);
    }

    @Test
    public void jobAndDeinit() {
        var job = new r6.CompletableDeferred();
        var r = new CameraRepository();
        e1.FutureCompleter done = new e1.FutureCompleter(), kept = new e1.FutureCompleter();
        assertEquals("Job.asListenableFuture", ad(0, job).attachCompleter(done));
        assertEquals("CameraRepository-deinit", ad(7, r).attachCompleter(kept));
        job.cancel(new java.util.concurrent.CancellationException());
        // Cancelling the job cancels done's future. The deinit kind stores the completer it was
        // given.
        assertTrue(done.future.isCancelled() && r.deinitCompleter == kept);
    }

    @Test
    public void shutdown() {
        var x = new f0.CameraX();
        x.n = () -> got.add(1);
        x.orientationTracker = new f0.CameraX.LazyHolder(f0.OrientationTracker::new);
        // An inline executor makes the shutdown steps run synchronously inside attachCompleter.
        x.executor = Runnable::run;
        e1.FutureCompleter release = new e1.FutureCompleter(), done = new e1.FutureCompleter();
        x.cameraRepository.cameras.put("0", () -> release);
        assertEquals("CameraX shutdownInternal", ad(3, x).attachCompleter(done));
        // Shutdown runs n once and moves the cameras out of the map, and done stays pending until
        // the release future completes.
        assertTrue(got.size() == 1 && x.cameraRepository.cameras.isEmpty() && !done.future.isDone());
        release.set(null);
        assertTrue(done.future.isDone() && x.cameraRepository.releasingCameras.isEmpty());
        var s = (f0.OrientationTracker) x.orientationTracker.getValue();
        s.orientationListener = new OrientationEventListener(RuntimeEnvironment.getApplication()) {
            public void onOrientationChanged(int o) {}
            public void disable() { got.add(2); }
        };
        s.c.put(1, 1);
        // The second shutdown also disables the orientation listener, empties c and makes d
        // negative.
        s.d = 0;
        ad(3, x).attachCompleter(done = new e1.FutureCompleter());
        assertTrue(done.future.isDone() && s.c.isEmpty() && s.d < 0 && got.size() == 3);
    }
}
