// Stand-in for ML Kit's bundled protobuf runtime: only the members this project calls.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class u0_2 {
    // Length of value as an unsigned base-128 varint: 1 to 5 bytes.
    public static int a(int value) {
        int n = 1;
        while ((value >>>= 7) != 0) {
            n++;
        }
        return n;
    }
}
