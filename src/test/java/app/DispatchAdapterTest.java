/*
 * Robolectric tests for DispatchAdapter, which is built from a kind number or from typed arguments
 * plus a target, and answers many unrelated interfaces by forwarding to that target. Each test
 * wraps small fakes that append to log, then compares the log order and the returned values with
 * expected lists through eq or assertEquals. The presence tests share the tracker t and the kind 5
 * adapter presence, whose state the instance initializer sets. JUnit builds a fresh instance for
 * each test, so each one starts with cameras 0 and 1 and an empty log.
 */
package app;

import static intrinsics.CoroutineState.COROUTINE_SUSPENDED;
import static org.junit.Assert.*;

import android.content.*;
import android.net.Uri;
import android.os.*;
import android.util.*;
import androidx.appcompat.widget.*;
import camera.*;
import cameraimpl.*;
import concurrent.ResultCompleter;
import flow.*;
import java.util.*;
import menu.*;
import mouse.MouseCursorHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    /**
     * Shared record of calls in the order the fakes saw them; the ordering assertions read it.
     */
    final List<Object> log = new ArrayList<>();
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * Logs a removal as "-id", an addition as "+id", and a change as the added set followed
     * directly by the removed set.
     */
    final PresenceTracker t = new PresenceTracker() {
        public void onCameraRemoved(String id) { log.add("-" + id); }
        public void onCameraAdded(String id) { log.add("+" + id); }
        public void onCamerasChanged(Set added, Set removed) { log.add(added + "" + removed); }
    };

    /**
     * Passes 0 as the first argument; most tests build adapters this way, so the target's type and
     * the method called decide what runs.
     */
    static DispatchAdapter a(Object target) { return new DispatchAdapter(0, target); }

    /**
     * Arrays.asList accepts nulls, which several expected results contain, and the values are
     * compared with want position by position.
     */
    static void eq(List<?> want, Object... got) { assertEquals(want, Arrays.asList(got)); }

    /**
     * Identifiers carry only the id string; Stream.toList keeps the order and returns an
     * unmodifiable list.
     */
    static List ids(String... ids) {
        return Arrays.stream(ids).map(id -> util.CameraIds.of(id, null, null)).toList();
    }

    // Started, knows cameras 0 and 1; registry and listener log what they get.
    final DispatchAdapter presence = new DispatchAdapter(5, t);

    {
        // While started is false, updates are ignored, as presenceIgnoredUntilStartedAndSet shows.
        t.started.set(true);
        t.cameraSource = new presence.CameraSource();
        t.knownCameras = ids("0", "1");
        t.cameraRegistry = new CameraRegistry() {
            public void onCamerasUpdated(List ids) { log.add("reg" + ids); }
        };
        // False lets removals through; with true, an update that drops a camera changes nothing.
        t.removalValidator = (c, r) -> false;
        t.dependentListeners.add(ids -> log.add("lis" + ids));
    }

    @Test
    public void valueFactory() {
        // Kind 1 over true: onEvent and onUpdate leave no value, so get fails until setDelegate
        // supplies one, and a second setDelegate is refused.
        var a = new DispatchAdapter(1, true);
        a.onEvent(1);
        a.onUpdate(2);
        assertThrows(IllegalStateException.class, a::get);
        DispatchAdapter.setDelegate(a, () -> "v");
        assertEquals("v", a.get());
        assertThrows(IllegalStateException.class, () -> DispatchAdapter.setDelegate(a, () -> "w"));
    }

    @Test
    public void imageReader() {
        // The frame's metadata carries timestamp 7, which the wrapped latest image must report.
        var f = new SettableImageFrame(null, new Size(4, 3), new frameinfo.FrameInfoWrapper(new metadata.FrameMetadata(null, null, 7)));
        // Int getters give their name's length; other calls log the name or listener.
        var r = (support.ImageReaderDelegate) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{support.ImageReaderDelegate.class},
                (p, m, x) -> m.getReturnType() == int.class ? m.getName().length() : log.add(x == null ? m.getName() : x[0]) && m.getName().endsWith("LatestImage") ? f : null);
        // In the proxy, log.add always returns true, so only a method name ending in LatestImage
        // gets f back; every other call that does not return an int gets null.
        var a = a(r);
        a.close();
        a.clearOnImageAvailableListener();
        // The reader receives the adapter's own listener, logged third; firing that listener must
        // hand the caller's listener the adapter rather than the reader.
        a.addListener(log::add, null);
        ((ImageAvailableListener) log.remove(2)).onImageAvailable(r);
        var w = (SettableImageFrame) a.acquireLatestImage();
        // The int getters give name lengths: getWidth 8, getHeight 9, getImageFormat 14,
        // getMaxImages 12. acquireNextImage and getSurface pass the proxy's null through, while
        // the latest image wraps f with its 4x3 size, default tags and timestamp 7.
        eq(Arrays.asList(8, 9, 14, 12, f, new Size(4, 3), FrameTags.DEFAULT, 7L, null, null), a.getWidth(), a.getHeight(), a.getImageFormat(),
                a.getMaxImages(), w.frame, w.size, w.info.metadata.tags, w.getImageInfo().getTimestamp(), a.acquireNextImage(), a.getSurface());
        // Calls without arguments log their name, and the logged listener was removed above, so
        // the adapter at index 2 is what log::add received.
        assertEquals(List.of("close", "clearOnImageAvailableListener", a, "acquireLatestImage", "acquireNextImage", "getSurface"), log);
    }

    @Test
    public void streamConfiguration() {
        var s = new Size(640, 480);
        int f = android.graphics.ImageFormat.YUV_420_888;
        // A null map gives null sizes and formats and a zero minimum frame duration.
        eq(Arrays.asList(null, null, 0L), a(null).getOutputSizes(f), a(null).getOutputFormats(), a(null).getMinFrameDuration(f, s));
        var m = StreamConfigurationMapBuilder.newBuilder().addOutputSize(f, s).build();
        // Formats come back boxed as an Object array that matches the map's own int formats.
        assertArrayEquals(Arrays.stream(m.getOutputFormats()).boxed().toArray(), a(m).getOutputFormats());
        assertArrayEquals(new Size[]{s}, a(m).getOutputSizes(f));
        // A null size throws NullPointerException even when the map is null.
        assertThrows(NullPointerException.class, () -> a(null).getMinFrameDuration(f, null));
        // Clearing the framework map's format field by reflection makes the adapter return null
        // formats and log one warning, with nothing thrown.
        org.robolectric.util.ReflectionHelpers.setField(m, "mAllOutputFormats", null);
        assertNull(a(m).getOutputFormats());
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("StreamConfigurationMapCompatBaseImpl").get(0).type);
    }

    @Test
    public void quirkHolders() {
        var q = new androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk();
        // Kind 24 must find the quirk added to the global registry, while kind 23 holds null here.
        quirks.QuirkRegistry.quirks.quirks.add(q);
        var c = new quirks.CameraQuirkContext();
        // The three-argument constructor with a quirk context sets kind 25 and keeps the context
        // as the target.
        var a = new DispatchAdapter(c, null, null);
        eq(Arrays.asList(q, null, 25, c), new DispatchAdapter(24).target, new DispatchAdapter(23).target, a.kind, a.target);
        assertTrue(new DispatchAdapter(3).target instanceof androidx.lifecycle.c0_2);
    }

    @Test
    public void contentInfo() {
        var clip = ClipData.newPlainText("l", "t");
        // Builder form: a clip with source 2, whose setters fill in the flags, link URI and extras
        // before build.
        var b = new DispatchAdapter(clip, 2);
        b.setFlags(1);
        b.setLinkUri(Uri.EMPTY);
        b.setExtras(Bundle.EMPTY);
        // build yields a compat whose adapter has kind 22 and wraps a platform ContentInfo;
        // toString embeds that wrapped object.
        var c = (DispatchAdapter) b.build().compat;
        var i = c.getWrapped();
        // Wrapping a null platform ContentInfo throws NullPointerException at once.
        assertThrows(NullPointerException.class, () -> new DispatchAdapter((android.view.ContentInfo) null));
        eq(List.of(22, clip, 2, 1, Uri.EMPTY, Bundle.EMPTY, "ContentInfoCompat{" + i + "}"), c.kind, c.getClip(), c.getSource(), c.getFlags(), i.getLinkUri(), i.getExtras(), c.toString());
    }

    @Test
    public void inputContentInfo() {
        var u = Uri.parse("content://a");
        var l = Uri.parse("http://a");
        var d = new ClipDescription("l", new String[0]);
        // The Uri, ClipDescription, Uri constructor targets an InputContentInfoImpl whose info
        // returns all three values unchanged.
        var i = ((inputcontent.InputContentInfoImpl) new DispatchAdapter(u, d, l).target).info;
        eq(List.of(u, d, l), i.getContentUri(), i.getDescription(), i.getLinkUri());
    }

    @Test
    public void localizedString() {
        // Framework strings are translated.
        var a = a(new localization.LocaleContext(new ContextWrapper(app) {
            public String getPackageName() { return "android"; }
        }));
        // German gives the translated cancel string, a null locale the default one, and an unknown
        // name null.
        eq(Arrays.asList("Abbrechen", "Cancel", null), a.getLocalizedString("cancel", "de"), a.getLocalizedString("cancel", null), a.getLocalizedString("none", "de"));
    }

    @Test
    public void pointerIconByName() {
        var h = new MouseCursorHandler();
        var v = new views.HostView(app);
        h.view = v;
        for (var name : new String[]{"text", "unknown"}) {
            // "text" maps to PointerIcon.TYPE_TEXT (1008), and an unknown name falls back to
            // TYPE_DEFAULT (1000).
            a(h).setPointerIconByName(name);
            log.add(v.getPointerIcon().getType());
        }
        assertEquals(List.of(1008, 1000), log);
    }

    @Test
    public void oneWayBinderCall() {
        var a = a(new params.RequestParams(Bundle.EMPTY));
        var c = new service.ServiceClient(new service.ServiceStub(new Binder() {
            protected boolean onTransact(int code, Parcel d, Parcel r, int f) throws RemoteException {
                // Only the first transaction is recorded; any later one throws RemoteException,
                // which must reach the caller of accept.
                if (!log.isEmpty()) throw new RemoteException();
                d.enforceInterface("s");
                // Records the code, the flags, the int written before the bundle, whether the
                // bundle is empty, and whether no reply parcel was given.
                return log.add(List.of(code, f, d.readInt(), d.readBundle().isEmpty(), r == null));
            }
        }, "s"));
        var done = new tasks.TaskCompletion();
        var failed = new tasks.TaskCompletion();
        a.accept(c, done);
        assertThrows(RemoteException.class, () -> a.accept(c, failed));
        // Expected values: code 1, flags 1 (FLAG_ONEWAY, hence no reply parcel), an int 1 and an
        // empty bundle. The good call completes done, and the failing call leaves failed
        // incomplete.
        eq(List.of(List.of(1, 1, 1, true, true), true, false), log.get(0), done.complete, failed.complete);
    }

    @Test
    public void actionMenuView() {
        var v = new ActionMenuView();
        var m = new MenuModel();
        // With no callback in z, the menu change is dropped without error.
        a(v).onMenuChanged(m);
        v.z = new ToolbarMenuCallback();
        a(v).onMenuChanged(m);
        // Once z holds a ToolbarMenuCallback, the changed menu reaches it.
        assertSame(m, v.z.menu);
        // Selection returns false while E is unset.
        assertFalse(a(v).onMenuItemSelected(m, null));
        v.E = v.z;
        v.z.toolbar = new Toolbar();
        var p = v.z.toolbar.L.menuProviders;
        p.add(new menuhost.MenuProviderEntry(() -> false));
        // Providers are asked in order, and one returning false leaves the result false.
        assertFalse(a(v).onMenuItemSelected(m, null));
        p.add(new menuhost.MenuProviderEntry(() -> true));
        p.add(new menuhost.MenuProviderEntry(() -> { throw new AssertionError(); }));
        // The first provider returning true ends the walk, so the throwing third provider is never
        // called.
        assertTrue(a(v).onMenuItemSelected(m, null));
    }

    @Test
    public void overflowMenuPresenter() {
        var p = new OverflowMenuPresenter();
        var s = new SubMenuModel();
        s.parentMenu = new MenuModel();
        s.item = new MenuItemModel();
        // Without a callback, opening a submenu reports false.
        assertFalse(a(p).onOpenSubMenu(s));
        p.callback = new PresenterCallback() {
            public boolean onOpenSubMenu(MenuModel m) { return log.add(m); }
            public void onCloseMenu(MenuModel m, boolean flag) { log.add(List.of(m, flag, s.parentMenu.closed)); }
        };
        // The callback receives the submenu and its true return is passed on, while a submenu
        // lacking parent and item throws NullPointerException.
        assertTrue(a(p).onOpenSubMenu(s));
        assertThrows(NullPointerException.class, () -> a(p).onOpenSubMenu(new SubMenuModel()));
        p.menu = s;
        // Opening the presenter's own menu as a submenu returns false and calls nothing.
        assertFalse(a(p).onOpenSubMenu(s));
        // Closing passes the menu and flag on, and the parent menu is already closed when the
        // callback runs.
        a(p).onCloseMenu(s, true);
        assertEquals(List.of(s, List.of(s, true, true)), log);
    }

    @Test
    public void presenceUpdate() {
        var retry = new java.util.concurrent.CompletableFuture<>();
        t.retryFuture = retry;
        // Going from cameras 0 and 1 to 1 and 2, the removal is reported first, then the registry
        // and listeners get the new list, then the addition, and last the combined change.
        presence.onCameraListUpdated(ids("1", "2"));
        // Repeating the same list logs nothing more.
        presence.onCameraListUpdated(ids("1", "2"));
        // The pending retry future ends up cancelled.
        assertTrue(retry.isCancelled());
        assertEquals(List.of("-0", "reg[1, 2]", "lis[1, 2]", "+2", ids("2") + "" + ids("0")), log);
        assertEquals(ids("1", "2"), t.knownCameras);
    }

    @Test
    public void presenceAbortAndRollback() {
        t.removalValidator = (c, r) -> true;
        // With the validator rejecting removal, dropping camera 0 is abandoned and nothing is
        // logged.
        presence.onCameraListUpdated(ids("1"));
        t.removalValidator = (c, r) -> false;
        t.dependentListeners.add(ids -> { throw new IllegalStateException(); });
        // A throwing listener rolls the update back: the listeners and then the registry get [0,
        // 1] again, camera 0 is re-added and camera 2 removed.
        presence.onCameraListUpdated(ids("1", "2"));
        t.cameraSource = new presence.CameraSource() {
            public void updateCameras(List ids) { throw new IllegalStateException(); }
        };
        // A camera source that throws stops the third update before anything is logged, so the
        // known cameras stay 0 and 1.
        presence.onCameraListUpdated(ids("1"));
        assertEquals(List.of("-0", "reg[1, 2]", "lis[1, 2]", "lis[0, 1]", "reg[0, 1]", "+0", "-2"), log);
        assertEquals(ids("0", "1"), t.knownCameras);
    }

    @Test
    public void presenceIgnoredUntilStartedAndSet() {
        t.refreshTrigger = () -> log.add("refresh");
        t.started.set(false);
        // Not started: the update and the error are both ignored, so refresh never runs.
        presence.onCameraListUpdated(ids("2"));
        presence.onError(new Exception());
        t.started.set(true);
        t.removalValidator = null;
        // Started but with no removal validator, the update is ignored as well.
        presence.onCameraListUpdated(ids("2"));
        eq(List.of(List.of(), ids("0", "1")), log, t.knownCameras);
    }

    @Test
    public void onErrorAndPlainConsumer() {
        t.refreshTrigger = () -> log.add("refresh");
        // On the presence adapter, an error triggers refresh.
        presence.onError(new Exception());
        var b = new DispatchAdapter(3, (consumer.ValueConsumer) log::add);
        // Kind 3 over a plain ValueConsumer passes the update value straight in; an error is
        // logged once under ObserverToConsumerAdapter and not forwarded.
        b.onCameraListUpdated("x");
        b.onError(new Exception());
        eq(List.of(List.of("refresh", "x"), 1), log, ShadowLog.getLogsForTag("ObserverToConsumerAdapter").size());
    }

    @Test
    public void flowForwarding() {
        // log.add returns true, so the receiver returns every value it gets, the suspension marker
        // included.
        FlowReceiver r = (v, c) -> log.add(v) ? v : null;
        // A collect that finishes normally returns Unit, and when the receiver returns
        // COROUTINE_SUSPENDED, collect returns it unchanged.
        assertSame(kotlinbase.UnitValue.INSTANCE, a((DataFlow) (d, c) -> d.emit("a", c)).collect(r, null));
        assertSame(COROUTINE_SUSPENDED, a((DataFlow) (d, c) -> d.emit(COROUTINE_SUSPENDED, c)).collect(r, null));
        assertEquals(List.of("a", COROUTINE_SUSPENDED), log);
    }

    @Test
    public void futures() throws Exception {
        // apply on a Transform yields an already completed future holding "a!".
        var r = a((function.Transform) x -> x + "!").apply("a");
        var ok = new ResultCompleter();
        var failed = new ResultCompleter();
        var e = new IllegalStateException();
        var bad = new ResultCompleter() {
            public boolean set(Object v) { throw e; }
        };
        a(ok).onSuccess("v");
        a(failed).onFailure(e);
        // When a completer's set throws, that exception becomes its failure, so bad.failure must
        // be e.
        a(bad).onSuccess("v");
        var chain = new futures.FutureChain();
        var list = new futures.ListFuture();
        // attachCompleter stores the completer in the chain or list and returns a label naming the
        // target.
        var k14 = new DispatchAdapter(14, chain);
        eq(List.of(true, "a!", "v", e, e, "FutureChain[" + chain + "]", "ListFuture[" + list + "]", ok, ok), r.isDone(), r.get(),
                ok.value, failed.failure, bad.failure, k14.attachCompleter(ok), a(list).attachCompleter(ok), chain.completer, list.completer);
        // Attaching a second time through the same kind 14 adapter throws with this message.
        assertEquals("The result can only set once!", assertThrows(IllegalStateException.class, () -> k14.attachCompleter(ok)).getMessage());
    }
}
