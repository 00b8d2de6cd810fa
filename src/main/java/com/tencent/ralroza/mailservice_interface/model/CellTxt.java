/*
 * Carries a plain text mail's text between the mail message and Android parcels. toProto and
 * fromProto copy the single text field to and from MailBaseMsgTxt's txt, while writeToParcel and
 * CREATOR write and read it as one string.
 */
package com.tencent.ralroza.mailservice_interface.model;

import android.os.Parcel;
import android.os.Parcelable;

import cytetro.MailBaseMsgTxt;

/**
 * A parcelable copy of MailBaseMsgTxt: the text of a plain text mail.
 */
public class CellTxt implements Parcelable {
    public String text;

    public CellTxt() {
    }

    /**
     * A null cell gives an empty message.
     */
    public static MailBaseMsgTxt toProto(CellTxt cellTxt) {
        MailBaseMsgTxt msgTxt = new MailBaseMsgTxt();
        if (cellTxt != null) {
            msgTxt.txt = cellTxt.text;
        }
        return msgTxt;
    }

    /**
     * A null message gives null.
     */
    public static CellTxt fromProto(MailBaseMsgTxt msgTxt) {
        // toProto always returns a message, but this returns null for a null message, so callers
        // of fromProto must check the result.
        if (msgTxt == null) {
            return null;
        }
        CellTxt cellTxt = new CellTxt();
        cellTxt.text = msgTxt.txt;
        return cellTxt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null text survives the parcel round trip, since writeString and readString both carry
        // null.
        dest.writeString(text);
    }

    public static final Parcelable.Creator<CellTxt> CREATOR = new Parcelable.Creator<CellTxt>() {
        @Override
        public CellTxt createFromParcel(Parcel source) {
            CellTxt cellTxt = new CellTxt();
            cellTxt.text = source.readString();
            return cellTxt;
        }

        @Override
        public CellTxt[] newArray(int size) {
            return new CellTxt[size];
        }
    };
}
