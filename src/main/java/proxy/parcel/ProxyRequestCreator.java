/*
 * Rebuilds a ProxyRequest from a SafeParcel-encoded Parcel. It reads the object header to learn
 * where the object ends, reads tagged fields up to that point, and passes them to the ProxyRequest
 * constructor. Field ids 1 to 5 carry a string, an int, a long, a byte array and a Bundle, and id
 * 1000 carries the version code.
 */
package proxy.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long longValue = 0;
        byte[] bytes = null;
        String text = null;
        Bundle bundle = null;
        int versionCode = 0;
        int intValue = 0;
        // Fields may arrive in any order. An id seen twice keeps its last value, and an absent
        // field keeps its initial null or 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                intValue = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                longValue = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId == 4) {
                bytes = SafeParcelReader.createByteArray(parcel, header);
            } else if (fieldId == 5) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId != 1000) {
                // An unknown id is skipped by its encoded size, so extra fields do not derail
                // reading the rest.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Checks that the read position ended exactly at the end computed from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ProxyRequest(versionCode, text, intValue, longValue, bytes, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProxyRequest[size];
    }
}
