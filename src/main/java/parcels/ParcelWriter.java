package parcels;

import android.os.Parcel;

import params.RequestParams;

public final class ParcelWriter {
    // AIDL style: 0 for null, else 1 and the fields.
    public static void write(Parcel parcel, RequestParams request) {
        if (request == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeBundle(request.data);
    }
}
