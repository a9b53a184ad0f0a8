/*
 * A BinderProxy over a remote IBinder, passing the binder and the interface descriptor to its
 * parent.
 */
package service;

import android.os.IBinder;

import binder.BinderProxy;

public class ServiceStub extends BinderProxy {
    public ServiceStub(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
