/*
 * Converts torlevex s_rec_song records into RecSong objects that hold an accompaniment, reason
 * text, two jump URLs, a type code and an extension map, and moves them through Android Parcels.
 * The public list fromJce maps each record through the private single-record fromJce. Each method
 * first checks a bit in SwordSwitches.switches22 and, if SwordProxy reports the call supported,
 * returns its result instead of running the body. Reading from and writing to a Parcel follow the
 * same six-field order.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.cell;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import torlevex.s_rec_song;

public class RecSong implements Parcelable {

    public Accompany accompany;
    public String reason;
    public String jumpUrl;
    public String btnJumpUrl;
    public int type;
    /**
     * Starts as an empty HashMap so createFromParcel can fill it in place; fromJce replaces it
     * with the record's own map object.
     */
    public Map<String, byte[]> mapExt = new HashMap<>();

    /**
     * A null record still yields a RecSong, with null strings, type 0 and the empty map, so list
     * conversion never inserts null. The accompaniment is built from stAccompany with
     * Accompany.fromProto.
     */
    private static RecSong fromJce(s_rec_song jceRecSong) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[159] >> 6 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(jceRecSong, null, 51679);
            if (swordProxyResult.isSupported) {
                return (com.tencent.karaoke.common.database.entity.feeds.data.cell.RecSong)swordProxyResult.result;
            }
        }
        RecSong result = new RecSong();
        if (jceRecSong != null) {
            result.accompany = Accompany.fromProto(jceRecSong.stAccompany);
            result.reason = jceRecSong.strRecReason;
            result.jumpUrl = jceRecSong.strCoverJumpUrl;
            result.btnJumpUrl = jceRecSong.strBtnJumpUrl;
            result.type = jceRecSong.iRecReasonType;
            // Assigns the record's map by reference, so a later change made through either object
            // is seen by both.
            result.mapExt = jceRecSong.mapExt;
        }
        return result;
    }

    /**
     * Returns an empty list for a null input; otherwise returns one RecSong per element, in input
     * order.
     */
    public static ArrayList<RecSong> fromJce(ArrayList<s_rec_song> jceRecSongs) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[160] >> 5 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(jceRecSongs, null, 51686);
            if (swordProxyResult.isSupported) {
                return (ArrayList<com.tencent.karaoke.common.database.entity.feeds.data.cell.RecSong>)swordProxyResult
                        .result;
            }
        }
        ArrayList<RecSong> result = new ArrayList<>();
        if (jceRecSongs != null) {
            for (s_rec_song jceRecSong : jceRecSongs) {
                result.add(fromJce(jceRecSong));
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecSong> CREATOR = new Creator<RecSong>() {
        @Override
        public RecSong createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[159] >> 3 & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(source, this, 51676);
                if (swordProxyResult.isSupported) {
                    return (com.tencent.karaoke.common.database.entity.feeds.data.cell.RecSong)swordProxyResult.result;
                }
            }
            RecSong result = new RecSong();

            result.accompany = source.readParcelable(getClass().getClassLoader());
            result.reason = source.readString();
            result.jumpUrl = source.readString();
            result.btnJumpUrl = source.readString();
            result.type = source.readInt();
            // Fills the map made by the field initializer rather than replacing it, so the
            // result's map is never null.
            source.readMap(result.mapExt, getClass().getClassLoader());

            return result;
        }

        @Override
        public RecSong[] newArray(int size) {
            return new RecSong[size];
        }
    };

    /**
     * The order accompany, reason, jumpUrl, btnJumpUrl, type, mapExt must match createFromParcel
     * exactly, because Parcel values carry no names.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[162] >> 0 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[] {out, flags}, this, 51697);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        out.writeParcelable(accompany, flags);
        out.writeString(reason);
        out.writeString(jumpUrl);
        out.writeString(btnJumpUrl);
        out.writeInt(type);
        out.writeMap(mapExt);
    }
}
