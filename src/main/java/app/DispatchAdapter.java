/*
 * Multiplexes many unrelated callback roles over one `target` object that the constructor picks,
 * recording the role in `kind`. Each interface method casts `target` to the type it expects, so
 * calling a method that does not match how the instance was built fails with ClassCastException.
 * Roles include wrapping a StreamConfigurationMap, a ContentInfo or its builder, an image reader
 * delegate, menu presenter callbacks, future completers and a camera-presence tracker that
 * reconciles a new camera list. onCameraListUpdated, onError, attachCompleter and toString also
 * switch on `kind`; the other methods rely on target's type alone.
 */
package app;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Size;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.PointerIcon;
import android.view.Surface;

import androidx.appcompat.widget.ActionMenuView;
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import binder.BinderProxy;
import camera.CameraIdentifier;
import camera.ImageFrame;
import camera.ListenerForwarder;
import camera.SettableImageFrame;
import cameraimpl.CameraListListener;
import cameraimpl.CameraRegistry;
import cameraimpl.FrameTags;
import cameraimpl.ImageAvailableListener;
import cameraimpl.ImageReaderSource;
import cameraimpl.PresenceTracker;
import collections.CollectionSizes;
import collections.EmptyList;
import collections.IterableUtils;
import collections.ReversedList;
import collections.ReversedListIterator;
import collections.SetUtils;
import collectors.ForwardingCollector;
import concurrent.CompleterResolver;
import concurrent.ResultCompleter;
import config.CameraConfig;
import consumer.ValueConsumer;
import content.ContentBuilder;
import content.ContentCompat;
import content.ContentInfoHolder;
import coroutines.Resumable;
import events.IntCallback;
import fallback.InputContentFallback;
import flow.DataFlow;
import flow.FlowReceiver;
import frameinfo.FrameInfoWrapper;
import function.Transform;
import futures.AsyncTransform;
import futures.FutureChain;
import futures.FutureListener;
import futures.FutureUtils;
import futures.ListFuture;
import inject.ValueFactory;
import inputcontent.InputContentInfoImpl;
import intrinsics.CoroutineState;
import kotlinbase.LazyValue;
import kotlinbase.UnitValue;
import listenable.PendingResult;
import localization.LocaleContext;
import maps.LookupMap;
import menu.MenuBuilderCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;
import menuhost.MenuProviderEntry;
import metadata.FrameMetadata;
import mouse.MouseCursorHandler;
import params.RequestParams;
import parcels.ParcelWriter;
import pointer.PointerView;
import presence.CameraSource;
import presence.RefreshTrigger;
import quirks.CameraQuirkContext;
import quirks.QuirkRegistry;
import remote.ClientCall;
import service.ServiceClient;
import service.ServiceStub;
import state.CameraState;
import support.DeferredAction;
import support.ImageReaderDelegate;
import tasks.TaskCompletion;
import util.CameraIds;
import util.Checks;
import util.Logger;
import validation.RemovalValidator;
import views.HostView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class DispatchAdapter implements PresenterCallback, MenuBuilderCallback, WidgetCallback, ImageReaderSource, DataFlow, CompleterResolver, AsyncTransform, FutureListener, ClientCall, ContentBuilder, ContentCompat, IntCallback, ValueFactory {
    // Selects which of the wrapped behaviours the shared methods apply to target.
    public final int kind;
    /**
     * The wrapped object, cast without checks by every role method. It is null when the (int,
     * boolean) constructor is used and may be null for the StreamConfigurationMap role;
     * setDelegate fills it only while it is still null.
     */
    public Object target;


     /**
      * Installs the delegate at most once. A second call, made when target is already non-null,
      * throws IllegalStateException, so the first delegate stays in place for get().
      */
     public static void setDelegate(DispatchAdapter adapter, ValueFactory delegate) {
         if (adapter.target != null) {
             throw new IllegalStateException();
         }
         adapter.target = delegate;
     }


     /**
      * Adapts a raw frame to a SettableImageFrame that carries the frame's own width and height
      * and metadata built from the default tags and the frame's timestamp. A null frame is
      * returned as null, so callers must still check for it.
      */
     public static SettableImageFrame wrapImage(ImageFrame frame) {
         if (frame == null) {
             return null;
         }
         FrameTags tags = FrameTags.DEFAULT;
         return new SettableImageFrame(frame, new Size(frame.getWidth(), frame.getHeight()), new FrameInfoWrapper(new FrameMetadata(null, tags, frame.getImageInfo().getTimestamp())));
     }



    /**
     * Returns 0 when no map is wrapped. size.getClass() makes a null size throw
     * NullPointerException even in that case.
     */
    public long getMinFrameDuration(int format, Size size){
        size.getClass();
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) target;
        return streamConfigurationMap != null ? streamConfigurationMap.getOutputMinFrameDuration(format, size) : 0L;

    }

    /**
     * Returns null rather than an empty array when no map is wrapped.
     */
    public Size[] getOutputSizes(int format) {
        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) target;
        return streamConfigurationMap != null ? streamConfigurationMap.getOutputSizes(format) : null;
    }

    /**
     * Stores the quirk context as target under kind 25.
     */
    public DispatchAdapter(CameraQuirkContext quirkContext, CameraConfig config, CameraState state) {
        this.kind = 25;
        target = quirkContext;
        DeferredAction action = new DeferredAction(10, this);
        new LazyValue(action);
    }

    /**
     * Kinds 23 and 24 store the matching quirk object taken from the registry's quirk collection.
     * Any other kind stores a fresh object from the lifecycle library instead.
     */
    public DispatchAdapter(int n) {
        this.kind = n;

        switch (n) {
            case 23:
                this.target = (CloseCameraDeviceOnCameraGraphCloseQuirk) QuirkRegistry.getQuirks().get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                break;
            case 24:
                this.target = (SmallDisplaySizeQuirk) QuirkRegistry.getQuirks().get(SmallDisplaySizeQuirk.class);
                break;
            default:
                this.target = new androidx.lifecycle.c0_2();
        }
    }

    /**
     * Leaves target null; the boolean only selects this overload.
     */
    public DispatchAdapter(int n, boolean bl) {
        this.kind = n;
    }

    public DispatchAdapter(int n, Object value) {
        this.kind = n;
        this.target = value;
    }

    /**
     * Builder role (kind 21). setLinkUri, setExtras, setFlags and build all cast target to this
     * ContentInfo.Builder.
     */
    public DispatchAdapter(ClipData data, int source) {
        this.kind = 21;
        this.target = new ContentInfo.Builder(data, source);
    }

    /**
     * Value role (kind 22). getFlags, getSource, getClip and getWrapped read this ContentInfo, and
     * toString prints it. A null argument fails at getClass here rather than at first use.
     */
    public DispatchAdapter(ContentInfo contentInfo) {
        this.kind = 22;
        contentInfo.getClass();
        this.target = contentInfo;
    }

    @Override
    public int getFlags() {
        // These getters assume the kind-22 constructor; on a builder instance the cast fails.
        return ((ContentInfo)this.target).getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo)this.target;
    }

    @Override
    public int getSource() {
        return ((ContentInfo)this.target).getSource();
    }


    /**
     * Looks up a string resource by name, optionally in another locale. With a locale tag it
     * copies the current configuration, sets that locale and builds a configuration context, so
     * the original context's configuration is left untouched. The identifier is resolved against
     * the original package name. An unknown name gives id 0, and the method then returns null.
     */
    public String getLocalizedString(String strId, String locale) {
        Context orig = ((LocaleContext)this.target).context;
        Context copy = null;
        if (locale != null) {
            Configuration config = new Configuration(orig.getResources().getConfiguration());
            config.setLocale(LocaleContext.localeFromTag(locale));
            copy = orig.createConfigurationContext(config);
        } else {
            copy = orig;
        }
        String packageName = orig.getPackageName();
        final int strResId = copy.getResources().getIdentifier(strId, "string", packageName);
        return  strResId != 0 ? copy.getResources().getString(strResId) : null;

    }

    /**
     * Maps a cursor name to a system pointer icon and sets it on the handler's view. The name
     * table is built on the first call and cached in a static field that all instances share.
     * Several names share one icon: resizeLeft, resizeRight, resizeLeftRight and resizeColumn all
     * give the horizontal double arrow.
     */
    public void setPointerIconByName(String pointerName) {
        LookupMap m;
        PointerView view = ((MouseCursorHandler) this.target).view;
        if (MouseCursorHandler.systemCursors == null) {
            m = new LookupMap(0);
            m.put("alias", PointerIcon.TYPE_ALIAS);
            m.put("allScroll", PointerIcon.TYPE_ALL_SCROLL);
            m.put("basic", PointerIcon.TYPE_ARROW);
            m.put("cell", PointerIcon.TYPE_CELL);
            m.put("click", PointerIcon.TYPE_HAND);
            m.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU);
            m.put("copy", PointerIcon.TYPE_COPY);
            m.put("forbidden", PointerIcon.TYPE_NO_DROP);
            m.put("grab", PointerIcon.TYPE_GRAB);
            m.put("grabbing", PointerIcon.TYPE_GRABBING);
            m.put("help", PointerIcon.TYPE_HELP);
            m.put("move", PointerIcon.TYPE_ALL_SCROLL);
            m.put("none", PointerIcon.TYPE_NULL);
            m.put("noDrop", PointerIcon.TYPE_NO_DROP);
            m.put("precise", PointerIcon.TYPE_CROSSHAIR);
            m.put("text", PointerIcon.TYPE_TEXT);
            m.put("resizeColumn", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
            m.put("resizeDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
            m.put("resizeDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
            m.put("resizeDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
            m.put("resizeLeft", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
            m.put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
            m.put("resizeRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
            m.put("resizeRow", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
            m.put("resizeUp", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
            m.put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
            m.put("resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
            m.put("resizeUpRight", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
            m.put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
            m.put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
            m.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT);
            m.put("wait", PointerIcon.TYPE_WAIT);
            m.put("zoomIn", PointerIcon.TYPE_ZOOM_IN);
            m.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT);
            MouseCursorHandler.systemCursors = m;
        }
        // A name missing from the table falls back to the arrow, so "pointer" gives the same icon
        // as "basic".
        int curPointerIconId = MouseCursorHandler.systemCursors.getOrDefault(pointerName, PointerIcon.TYPE_ARROW);
        PointerIcon pointerIcon = PointerIcon.getSystemIcon(((HostView) view).getContext(), curPointerIconId);
        view.setPointerIcon(pointerIcon);
    }

    @Override
    public void onEvent(int delayInMilliSeconds) {
    }


    /**
     * Uses the platform-backed input content implementation on API 25 (N_MR1) and later, and the
     * fallback holder on older versions.
     */
    public DispatchAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 28;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new InputContentInfoImpl(contentUri, description, linkUri);
        } else {
            this.target = new InputContentFallback(contentUri, description, linkUri, 4, false);
        }
    }

    /**
     * Builds the platform ContentInfo and wraps it in a new kind-22 adapter, so the holder reads
     * it through getFlags, getSource and getClip.
     */
    @Override
    public ContentInfoHolder build() {
        ContentInfo info = ((ContentInfo.Builder)this.target).build();
        return new ContentInfoHolder(new DispatchAdapter(info));
    }

    /**
     * The image-reader methods pass straight through to the wrapped reader; only the two image
     * acquisitions rewrap their result through wrapImage.
     */
    @Override
    public int getImageFormat() {
        return ((ImageReaderDelegate)this.target).getImageFormat();
    }

    @Override
    public ImageFrame acquireLatestImage() {
        return wrapImage(((ImageReaderDelegate)this.target).acquireLatestImage());
    }

    /**
     * The listener is registered wrapped in a ListenerForwarder together with this adapter; the
     * executor is passed through unchanged.
     */
    @Override
    public void addListener(ImageAvailableListener listener, Executor executor) {
        ((ImageReaderDelegate)this.target).addListener(new ListenerForwarder(this, 2, listener), executor);
    }

    @Override
    public int getMaxImages() {
        return ((ImageReaderDelegate)this.target).getMaxImages();
    }

    @Override
    public int getHeight() {
        return ((ImageReaderDelegate)this.target).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderDelegate)this.target).getSurface();
    }

    @Override
    public int getWidth() {
        return ((ImageReaderDelegate)this.target).getWidth();
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((ImageReaderDelegate)this.target).clearOnImageAvailableListener();
    }

    @Override
    public ImageFrame acquireNextImage() {
        return wrapImage(((ImageReaderDelegate)this.target).acquireNextImage());
    }

    @Override
    public void close() {
        ((ImageReaderDelegate)this.target).close();
    }

    /**
     * Sends the request held in target as a one-way binder transaction on the client's service
     * stub, then completes the task with null. Because the call is one-way, completion only means
     * the transaction was dispatched, not that the remote side handled it. Any failure, checked or
     * not, escapes through rethrowUnchecked and leaves the task uncompleted.
     */
    @Override
    public void accept(Object object, Object object2) {
        try {
            com.google.android.gms.common.internal.a_2 client = (ServiceClient)object;
            TaskCompletion completion = (TaskCompletion)object2;
            BinderProxy proxy = (ServiceStub)client.q();
            RequestParams messageModel = (RequestParams)this.target;
            // The interface token is written first, then the request fields. The call is one-way
            // (FLAG_ONEWAY), so there is no reply parcel, and the parcel is recycled even if
            // transact throws.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(proxy.descriptor);
            ParcelWriter.write(parcel, messageModel);
            try {
                proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
            }
            finally {
                parcel.recycle();
            }
            completion.setResult(null);
        }
        catch (Throwable throwable) {
            // The throw keyword satisfies the method's flow; rethrowUnchecked never returns.
            throw rethrowUnchecked(throwable);
        }
    }


    /**
     * Forwards a menu change to the view's registered callback; when none is set, the change is
     * dropped.
     */
    @Override
    public void onMenuChanged(MenuModel menu) {
        ToolbarMenuCallback menuCallback = ((ActionMenuView)this.target).z;
        if (menuCallback != null) {
            menuCallback.onMenuChanged(menu);
        }
    }

    /**
     * Returns false for the presenter's own root menu, so only submenus are passed on. For a
     * submenu, its item must be non-null, since getClass throws otherwise, and the presenter's
     * callback then decides. With no callback, the submenu is not opened.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel subMenu) {
        OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.target;
        if (subMenu != presenter.menu) {
            ((SubMenuModel)subMenu).item.getClass();
            PresenterCallback callback = presenter.callback;
            if (callback != null) {
                return callback.onOpenSubMenu(subMenu);
            }
            return false;
        }
        return false;
    }

    /**
     * Closing a submenu first closes the whole tree from its root menu, passing false to close.
     * The presenter's callback, if set, is then told about the original menu and flag.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean bl) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
        }

        PresenterCallback callback = ((OverflowMenuPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, bl);
        }
    }

    /**
     * Offers the selection to each menu provider in registration order and returns true at the
     * first one that handles it. It returns false when no listener is set or no provider handles
     * it. A CopyOnWriteArrayList iterates over a snapshot, so providers added or removed during
     * the loop do not affect this pass.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
       MenuItemClickListener callback = ((ActionMenuView)this.target).E;
       if (callback == null) {
           return false;
       }
       CopyOnWriteArrayList<MenuProviderEntry> listeners = ((ToolbarMenuCallback)callback).toolbar.L.menuProviders;
        for (MenuProviderEntry handler : listeners) {
            if (handler.provider.onItemSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 5 reconciles the tracker's known cameras with a newly reported list. Every other kind
     * hands the value unchanged to the wrapped consumer.
     */
    public void onCameraListUpdated(Object value) {
        final List cameras;
        switch (kind){
            case 5:
                cameras = (List) value;
                PresenceTracker tracker = (PresenceTracker) target;
                // Updates that arrive before the tracker has started, or while any of its three
                // collaborators is still null, are ignored.
                if (!tracker.started.get()) return;
                List cameraIds;
                CameraSource source = tracker.cameraSource;
                CameraRegistry registry = tracker.cameraRegistry;
                RemovalValidator validator = tracker.removalValidator;
                if (source == null) return;
                if (registry == null) return;
                if (validator == null) return;
                // A null list is treated as empty, so every camera counts as gone.
                if (cameras != null) {
                    ArrayList all = new ArrayList(CollectionSizes.sizeOrDefault(cameras));
                    for (CameraIdentifier identifier : (List<CameraIdentifier>) cameras) {
                        all.add(identifier.getCameraId());
                    }
                    cameraIds = all;
                } else {
                    cameraIds = EmptyList.INSTANCE;
                }
                // Pre-check: cameras known now but not reported available by the source would be
                // removed. For example, known {0,1,2} and available {0,1} give removed {2}. If the
                // validator rejects that removal set against the registry's cameras, the whole
                // update is abandoned. If querying throws, the check is skipped and the update
                // still proceeds.
                try {
                    Object knownIds = tracker.knownCameras;
                    Iterable availableIds;
                    // A closed source reports nothing available, so every known camera counts as
                    // removed in the pre-check.
                    if (source.closed.get()) {
                        availableIds = EmptyList.INSTANCE;
                    } else {
                        availableIds = IterableUtils.toList(source.getAvailableCameraIds(cameraIds));
                    }
                    ArrayList availableIdentifiers = new ArrayList(CollectionSizes.sizeOrDefault(availableIds));

                    for (String id : (Iterable<String>) availableIds) {
                        id.getClass();
                        availableIdentifiers.add(CameraIds.of(id, null, null));
                    }

                    Set removedIds = SetUtils.minus(IterableUtils.toSet((Iterable) knownIds), IterableUtils.toSet(availableIdentifiers));
                    if (!removedIds.isEmpty() && validator.isInvalidRemoval(registry.getCameras(), removedIds)) {
                        Logger.warn("CameraPresencePrvdr", "Camera removal update invalid. Aborting.");
                        return;
                    }
                } catch (Exception e) {
                    Logger.warnWithError("CameraPresencePrvdr", "Failed to interrogate camera factory. Falling back to full update.", e);
                }
                // The source is updated with the full incoming list. If that throws, the method
                // returns and the tracker keeps all of its old state.
                try {
                    source.updateCameras(cameraIds);
                } catch (Exception e) {
                    Logger.warnWithError("CameraPresencePrvdr", "CameraFactory failed to update. The camera list may be stale until the next update.", e);
                    return;
                }
                // The ids are read back from the source rather than taken from cameraIds, so the
                // tracker follows the source's own list.
                Iterable newIds = source.getCameraIds();
                ArrayList newIdentifiers = new ArrayList(CollectionSizes.sizeOrDefault(newIds));
                Iterator idsIterator = newIds.iterator();
                while (idsIterator.hasNext()) {
                    String id = (String) idsIterator.next();
                    id.getClass();
                    newIdentifiers.add(CameraIds.of(id, null, null));
                }
                // The comparison is order-sensitive list equality, so a reordering counts as a
                // change. The first check matches only when knownCameras is itself an equal List.
                // The second compares against a List copy, so any other Iterable with the same
                // elements in the same order also counts as unchanged.
                if (!newIdentifiers.equals(tracker.knownCameras)) {
                    Iterable oldIdentifiers = IterableUtils.toList(tracker.knownCameras);
                    if (!newIdentifiers.equals(oldIdentifiers)) {
                        Object lock = tracker.lock;
                        // Under the tracker's lock, any scheduled retry is cancelled without
                        // interrupting it and then cleared, so it is not left pending once the
                        // list has changed.
                        synchronized (lock) {
                            if (tracker.retryFuture != null) {
                                Logger.debug("CameraPresencePrvdr", "Camera list updated. Cancelling any pending retries.");
                                Future future = tracker.retryFuture;
                                future.getClass();
                                future.cancel(false);
                                tracker.retryFuture = null;
                            }
                        }

                        // Example: old {0,1} and new {1,2} give added {2} and removed {0}.
                        Set oldSet = IterableUtils.toSet(oldIdentifiers);
                        Set newSet = IterableUtils.toSet(newIdentifiers);
                        Set addedIds = SetUtils.minus(newSet, oldSet);
                        Set removedIds = SetUtils.minus(oldSet, newSet);

                        // mutations records, in order, each module that accepted the new list; the
                        // catch block below sends the old ids back to exactly those modules.
                        ArrayList mutations = new ArrayList();
                        ArrayList cameraInfos = new ArrayList(CollectionSizes.sizeOrDefault(newIdentifiers));
                        Iterator iterator = newIdentifiers.iterator();
                        while (iterator.hasNext()) {
                            cameraInfos.add(((CameraIdentifier) iterator.next()).getCameraId());
                        }
                        // Order of steps: removals are announced first. Next the registry and the
                        // dependent listeners receive the new id list, and then knownCameras is
                        // replaced. Finally the additions and the combined change are announced.
                        try {
                            Iterator removedIterator = removedIds.iterator();
                            while (removedIterator.hasNext()) {
                                tracker.onCameraRemoved(((CameraIdentifier) removedIterator.next()).getCameraId());
                            }
                            registry = tracker.cameraRegistry;
                            if (registry != null) {
                                Logger.debug("CameraPresencePrvdr", "Updating CameraRepository...");
                                registry.onCamerasUpdated(cameraInfos);
                                mutations.add(registry);
                                Logger.debug("CameraPresencePrvdr", "CameraRepository updated successfully.");
                            }
                            if (!tracker.dependentListeners.isEmpty()) {
                                Logger.debug("CameraPresencePrvdr", "Updating " + tracker.dependentListeners.size() + " dependent listeners...");
                                for (CameraListListener listener : tracker.dependentListeners) {
                                    listener.onCamerasUpdated(cameraInfos);
                                    mutations.add(listener);
                                }
                            }
                            tracker.knownCameras = newIdentifiers;
                            Iterator addedIterator = addedIds.iterator();
                            while (addedIterator.hasNext()) {
                                tracker.onCameraAdded(((CameraIdentifier) addedIterator.next()).getCameraId());
                            }
                            tracker.onCamerasChanged(addedIds, removedIds);
                        }
                        catch (Exception e) {
                            // On any failure, knownCameras is restored to the old list and each
                            // recorded module is sent the old ids again. The add and remove
                            // announcements are then inverted: removed ids are re-added and added
                            // ids are removed. A module whose rollback throws is logged and
                            // skipped, so the remaining modules still roll back.
                            Logger.error("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", e);
                            tracker.knownCameras = (List) oldIdentifiers;
                            ArrayList restoredCameraInfos = new ArrayList(CollectionSizes.sizeOrDefault(oldIdentifiers));
                            Iterator callbackIterator = oldIdentifiers.iterator();
                            while (callbackIterator.hasNext()) {
                                restoredCameraInfos.add(((CameraIdentifier) callbackIterator.next()).getCameraId());
                            }
                            Iterator rollbackIterator = new ReversedList(mutations).iterator();
                            while (((ReversedListIterator)rollbackIterator).listIterator.hasPrevious()) {
                                CameraListListener rolledBack = (CameraListListener)((ReversedListIterator)rollbackIterator).listIterator.previous();
                                try {
                                    rolledBack.onCamerasUpdated(restoredCameraInfos);
                                }
                                catch (Exception e2) {
                                    Logger.error("CameraPresencePrvdr", "Failed to rollback listener: " + rolledBack, e2);
                                }
                            }
                            callbackIterator = removedIds.iterator();
                            while (callbackIterator.hasNext()) {
                                tracker.onCameraAdded(((CameraIdentifier) callbackIterator.next()).getCameraId());
                            }
                            callbackIterator = addedIds.iterator();
                            while (callbackIterator.hasNext()) {
                                tracker.onCameraRemoved(((CameraIdentifier) callbackIterator.next()).getCameraId());
                            }
                        }
                    }
                }
                return;
            default:
                ValueConsumer consumer = (ValueConsumer) target;
                consumer.accept(value);
        }

    }

    /**
     * For kind 5, a source error is logged and a refresh is requested only once the tracker has
     * started and a trigger is set; before start it is dropped. A null throwable fails the
     * getClass check in that case. Other kinds only log the error.
     */
    public void onError(Throwable throwable) {
        switch (kind){
            case 5:
                throwable.getClass();
                PresenceTracker tracker = (PresenceTracker)this.target;
                if (tracker.started.get()) {
                    Logger.error("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", throwable);
                    RefreshTrigger refreshTrigger = tracker.refreshTrigger;
                    if (refreshTrigger != null)
                        refreshTrigger.trigger();
                }
                return;
            default:
                Logger.error("ObserverToConsumerAdapter", "Unexpected error in Observable", throwable);

        }

    }

    /**
     * Collects the wrapped flow through a forwarding collector built around the receiver. A
     * suspended collection returns the suspension marker so the caller suspends too; any other
     * result is reported as Unit.
     */
    @Override
    public Object collect(FlowReceiver receiver, Resumable continuation) {
        ForwardingCollector collector = new ForwardingCollector(1, receiver);
        Object object = ((DataFlow)this.target).collect(collector, continuation);
        return object == CoroutineState.COROUTINE_SUSPENDED ? object : UnitValue.INSTANCE;
    }

    /**
     * If set throws, the completer is failed with that throwable instead, so the error reaches the
     * future rather than the caller.
     */
    @Override
    public void onSuccess(Object object) {
        ResultCompleter completer = (ResultCompleter)this.target;
        try {
            completer.set(object);
        }
        catch (Throwable throwable) {
            completer.setException(throwable);
            return;
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        ((ResultCompleter)this.target).setException(throwable);
    }

    /**
     * Applies the transform synchronously and returns an already-completed future. An exception
     * from transform propagates out of apply instead of failing the returned future.
     */
    @Override
    public PendingResult apply(Object object) {
        return FutureUtils.immediateFuture(((Transform)this.target).transform(object));
    }

    /**
     * Throws IllegalStateException until setDelegate has supplied a factory.
     */
    @Override
    public Object get() {
        ValueFactory delegate = (ValueFactory)this.target;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }

    /**
     * Kind 14 binds the completer to a FutureChain; any other kind binds it to a ListFuture.
     * Either way, the state check fails when a completer is already set. The returned string is a
     * label naming the bound future.
     */
    @Override
    public Object attachCompleter(ResultCompleter completer) {
        switch (kind){
            case 14:
                FutureChain chain = (FutureChain)this.target;
                boolean bl = chain.completer == null;
                Checks.checkState("The result can only set once!", bl);
                chain.completer = completer;
                return "FutureChain[" + chain + "]";
        }
        ListFuture listFuture = (ListFuture)this.target;
        boolean bl = listFuture.completer == null;
        Checks.checkState("The result can only set once!", bl);
        listFuture.completer = completer;
        return "ListFuture[" + listFuture + "]";
    }

    @Override
    public void onUpdate(int delay) {
    }

    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder)this.target).setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder)this.target).setExtras(bundle);
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder)this.target).setFlags(flags);
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo)this.target).getClip();
    }

    /**
     * Returns the formats boxed, for example [1, 2] becomes Integer[]{1, 2}. It returns null when
     * no map is wrapped, or when the map throws NullPointerException or IllegalArgumentException
     * while listing them. Those two errors are logged and not rethrown.
     */
    public Integer[] getOutputFormats() {
        int[] intArray = null;
        try{
            StreamConfigurationMap streamConfigMap = (StreamConfigurationMap) this.target;
            if(streamConfigMap != null)
                intArray = streamConfigMap.getOutputFormats();
        } catch (NullPointerException e) {
            Logger.warnWithError("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
            intArray = null;
        } catch (IllegalArgumentException e2) {
            Logger.warnWithError("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e2);
            intArray = null;
        }
        if(intArray != null){
            Integer[] wrapperArray = new Integer[intArray.length];
            int length = intArray.length;
            for (int i = 0; i < length; i++) {
                wrapperArray[i] = intArray[i];
            }
            return wrapperArray;
        }
        return null;
    }



    /**
     * Only kind 22 prints the wrapped ContentInfo; other kinds use Object's default form.
     */
    @Override
    public String toString() {
        switch (kind){
            case 22:
                return "ContentInfoCompat{" + (ContentInfo)this.target + "}";
        }
        return super.toString();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is, checked
        // exceptions included; the declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
