/*
 * Rebuilds a FavaDiagnosticsEntity from a parcel. Each pass reads a field header and dispatches on
 * field ids 1, 2 and 3, filling two ints and a String; other ids go to the default call. The loop
 * stops when dataPosition reaches the end value from the first call.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.I(parcel);
        // Fields absent from the parcel keep these defaults, 0 and null.
        int trailingValue = 0;
        String text = null;
        int leadingValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.B(parcel);
            switch (SafeParcelReader.u(header)) {
                case 1:
                    leadingValue = SafeParcelReader.D(parcel, header);
                    break;
                case 2:
                    text = SafeParcelReader.o(parcel, header);
                    break;
                case 3:
                    trailingValue = SafeParcelReader.D(parcel, header);
                    break;
                default:
                    SafeParcelReader.H(parcel, header);
                    break;
            }
        }
        SafeParcelReader.t(parcel, end);
        // The values go to the constructor in field-id order: id 1, id 2, id 3.
        return new FavaDiagnosticsEntity(leadingValue, text, trailingValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The returned array holds only nulls, one slot per requested element.
        return new FavaDiagnosticsEntity[size];
    }
}
