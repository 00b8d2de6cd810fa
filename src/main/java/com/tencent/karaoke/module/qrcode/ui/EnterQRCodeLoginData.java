/*
 * Carries three QR-code login strings between Android components as a Parcelable. The public
 * constructor fills them, writeToParcel writes them in key, ticket, uid order, and CREATOR reads
 * them back in that same order into an instance from the private constructor. Each direction first
 * checks one bit of SwordSwitches.switches2 and, when that bit is set, lets SwordProxy handle the
 * call if it reports support.
 */
package com.tencent.karaoke.module.qrcode.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

public class EnterQRCodeLoginData implements Parcelable {

    public static final Parcelable.Creator<EnterQRCodeLoginData> CREATOR = new Parcelable.Creator<EnterQRCodeLoginData>() {
        public EnterQRCodeLoginData createFromParcel(Parcel in) {
            byte[] switches = SwordSwitches.switches2;
            // The default read runs when switches2 is null, bit 1 of byte 13 is clear, or the
            // proxy result is not supported.
            if (switches != null && ((switches[13] >> 1) & 1) > 0) {
                SwordProxyResult result = SwordProxy.proxyOneArg(in, this, 2506);
                if (result.isSupported) {
                    return (EnterQRCodeLoginData) result.result;
                }
            }
            EnterQRCodeLoginData enterQRCodeLoginData = new EnterQRCodeLoginData();
            // Reads must follow the write order in writeToParcel, or values would land in the
            // wrong fields.
            enterQRCodeLoginData.qrCodeKey = in.readString();
            enterQRCodeLoginData.qrCodeTicket = in.readString();
            enterQRCodeLoginData.qrCodeUid = in.readString();
            return enterQRCodeLoginData;
        }

        public EnterQRCodeLoginData[] newArray(int size) {
            // Math.max turns a negative size into 0, so a size of -1 gives an empty array instead
            // of throwing NegativeArraySizeException.
            return new EnterQRCodeLoginData[Math.max(0, size)];
        }
    };
    public String qrCodeKey;
    public String qrCodeTicket;
    public String qrCodeUid;

    /**
     * Only CREATOR calls this; it assigns the fields after construction.
     */
    private EnterQRCodeLoginData() {
    }

    public EnterQRCodeLoginData(String qrCodeKey2, String qrCodeTicket2, String qrCodeUid2) {
        this.qrCodeKey = qrCodeKey2;
        this.qrCodeTicket = qrCodeTicket2;
        this.qrCodeUid = qrCodeUid2;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches = SwordSwitches.switches2;
        // Short-circuiting means the proxy is called only when bit 7 of byte 13 is set, and the
        // fields are written unless it reports support.
        if (switches == null || ((switches[13] >> 7) & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 2512).isSupported) {
            dest.writeString(this.qrCodeKey);
            dest.writeString(this.qrCodeTicket);
            dest.writeString(this.qrCodeUid);
        }
    }
}
