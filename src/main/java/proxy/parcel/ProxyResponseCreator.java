/*
 * Rebuilds a ProxyResponse from a SafeParcel-encoded Parcel, using the same header read,
 * tagged-field loop and end check as the request creator. Ids 1 and 3 are ints, id 2 is a
 * PendingIntent built through PendingIntent.CREATOR, id 4 is a Bundle, id 5 is a byte array, and
 * id 1000 is the version code.
 */
package proxy.parcel;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        Bundle bundle = null;
        byte[] bytes = null;
        int value1 = 0;
        int versionCode = 0;
        int value3 = 0;
        // Fields may arrive in any order. A repeated id keeps its last value, and an absent field
        // stays null or 0.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                value1 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else if (fieldId == 3) {
                value3 = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId == 5) {
                bytes = SafeParcelReader.createByteArray(parcel, header);
            } else if (fieldId != 1000) {
                // An unknown id is skipped by its encoded size, so the loop stays aligned on the
                // next header.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field-id order: the version code comes first, and
        // the Bundle from id 4 comes before the bytes from id 5. The two ints must stay in id 1
        // then id 3 order, because swapping them would still compile.
        return new ProxyResponse(versionCode, value1, pendingIntent, value3, bundle, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProxyResponse[size];
    }
}
