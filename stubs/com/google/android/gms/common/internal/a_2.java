// Stand-in for Play services' base service client: only the members this project calls.
package com.google.android.gms.common.internal;

public abstract class a_2 {
    // The connected service.
    public abstract Object q();
}
