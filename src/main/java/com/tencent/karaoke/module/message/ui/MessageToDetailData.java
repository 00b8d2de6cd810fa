/*
 * Carries one long message type across a Parcel. writeToParcel writes it with writeLong and
 * CREATOR.createFromParcel reads it back with readLong, so both sides must keep the same one-field
 * layout. Each overridden method first checks a bit in SwordSwitches.switches12. When that bit is
 * set and SwordProxy reports the call supported, the method returns the proxy's result instead of
 * running its own body.
 */
package com.tencent.karaoke.module.message.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import textutil.TextFormatter;

public class MessageToDetailData implements Parcelable {

    public MessageToDetailData() {
    }

    public long messageType;

    public static final Creator<MessageToDetailData> CREATOR = new Creator<MessageToDetailData>() {

        @Override
        public MessageToDetailData createFromParcel(Parcel source) {
            final byte[] bytes = SwordSwitches.switches12;
            // A null switch array skips the proxy. The proxy is asked only when bit 0 of entry 43
            // is set, and its result is used only if isSupported is true.
            if (bytes != null && ((bytes[43] >> 0) & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(source, this, 26745);
                if (proxyResult.isSupported) {
                    return (MessageToDetailData) proxyResult.result;
                }
            }

            MessageToDetailData data = new MessageToDetailData();
            // Reads the single long that writeToParcel writes, so any added field must be read
            // here in the same order it is written.
            data.messageType = source.readLong();

            return data;
        }

        @Override
        public MessageToDetailData[] newArray(int size) {
            return new MessageToDetailData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        final byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[43] >> 3) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(null, this, 26748);
            if (proxyResult.isSupported) {
                return (String) proxyResult.result;
            }
        }

        // Formats messageType as a decimal, e.g. a type of 5 gives "mMessageType : 5".
        return TextFormatter.INSTANCE.format(
                "mMessageType : %d",
                messageType
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        final byte[] bytes = SwordSwitches.switches12;
        if (bytes != null && ((bytes[42] >> 3) & 1) > 0 &&
                SwordProxy.proxyMoreArgs(new Object[]{dest, flags}, this, 26740).isSupported) {
            return;
        }

        dest.writeLong(messageType);
    }
}
