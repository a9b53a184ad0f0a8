/*
 * Subclasses a_2 and answers its q call with the ServiceStub supplied at construction.
 */
package service;

import com.google.android.gms.common.internal.a_2;

public class ServiceClient extends a_2 {
    public final ServiceStub stub;

    public ServiceClient(ServiceStub stub) {
        this.stub = stub;
    }

    @Override
    public Object q() {
        return stub;
    }
}
