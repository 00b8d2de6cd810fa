/*
 * Turns torlevex s_rec_user records into RecUser objects that hold a user, a reason, an avatar
 * jump URL, an action code and an extension map, and writes them to and reads them from Android
 * Parcels. The list fromJce maps each record through the private single-record fromJce, which
 * converts the nested user with User.fromJce. Every method first tests a bit of
 * SwordSwitches.switches22 and returns SwordProxy's result when the proxy reports the call
 * supported. Parcel reads follow the write order field by field.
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

import torlevex.s_rec_user;

public class RecUser implements Parcelable {

    public User user;
    public String reason;
    public String avatarJumpUrl;
    /**
     * Taken from the record's iBtnActionType.
     */
    public int action;
    /**
     * Empty HashMap by default so createFromParcel can read into it; fromJce swaps in the record's
     * own map reference.
     */
    public Map<String, byte[]> mapExt = new HashMap<>();

    /**
     * Never returns null: a null record gives an empty RecUser with a null user and action 0. The
     * user can also be null when the record's stUser is null, because User.fromJce returns null in
     * that case.
     */
    private static RecUser fromJce(s_rec_user jceRecUser) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[160] >> 1 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(jceRecUser, null, 51682);
            if (swordProxyResult.isSupported) {
                return (com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUser)swordProxyResult.result;
            }
        }
        RecUser result = new RecUser();
        if (jceRecUser != null) {
            result.user = User.fromJce(jceRecUser.stUser);
            result.reason = jceRecUser.strRecReason;
            result.avatarJumpUrl = jceRecUser.strAvatarJumpUrl;
            result.action = jceRecUser.iBtnActionType;
            result.mapExt = jceRecUser.mapExt;
        }
        return result;
    }

    /**
     * A null input gives an empty list; each record maps to one RecUser, in order.
     */
    public static ArrayList<RecUser> fromJce(ArrayList<s_rec_user> jceRecUsers) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[161] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(jceRecUsers, null, 51692);
            if (swordProxyResult.isSupported) {
                return (ArrayList<com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUser>)swordProxyResult
                        .result;
            }
        }
        ArrayList<RecUser> result = new ArrayList<>();
        if (jceRecUsers != null) {
            for (s_rec_user jceRecUser : jceRecUsers) {
                result.add(fromJce(jceRecUser));
            }
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RecUser> CREATOR = new Creator<RecUser>() {
        @Override
        public RecUser createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[159] >> 7 & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(source, this, 51680);
                if (swordProxyResult.isSupported) {
                    return (com.tencent.karaoke.common.database.entity.feeds.data.cell.RecUser)swordProxyResult.result;
                }
            }
            RecUser result = new RecUser();

            // A null user written by writeToParcel reads back as null here.
            result.user = source.readParcelable(getClass().getClassLoader());
            result.reason = source.readString();
            result.avatarJumpUrl = source.readString();
            result.action = source.readInt();
            source.readMap(result.mapExt, getClass().getClassLoader());

            return result;
        }

        @Override
        public RecUser[] newArray(int size) {
            return new RecUser[size];
        }
    };

    /**
     * The field order user, reason, avatarJumpUrl, action, mapExt must match createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[162] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[] {out, flags}, this, 51700);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        out.writeParcelable(user, flags);
        out.writeString(reason);
        out.writeString(avatarJumpUrl);
        out.writeInt(action);
        out.writeMap(mapExt);
    }
}
