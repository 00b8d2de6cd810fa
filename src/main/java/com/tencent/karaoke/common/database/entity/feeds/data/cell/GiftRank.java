/*
 * Holds one gift-ranking entry, made of a star count, a user and a flower count, built from a
 * torlevex gift_rank_info record, sorted by flower count and carried across Android Parcels.
 * fromRankInfoList maps each record through fromRankInfo, which converts the nested user with
 * User.fromJce. Each public method first tests one bit of SwordSwitches.switches22; when that bit
 * is set and SwordProxy reports the call supported, the proxy's result is returned instead of
 * running the body below. writeToParcel and CREATOR must keep the same field order.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.cell;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.ArrayList;

import torlevex.gift_rank_info;

public class GiftRank implements Parcelable, Comparable<GiftRank> {

    public int starNum;

    public User user;

    /**
     * Defaults to zero when the no-argument constructor is used; compareTo sorts on this value.
     */
    public int flowerNum = 0;

    public GiftRank() {

    }

    public GiftRank(int starNum, User user, int flowerNum) {
        this.starNum = starNum;
        this.user = user;
        this.flowerNum = flowerNum;
    }

    /**
     * Returns null for a null record; otherwise copies gift_star_num and flower_num and converts
     * the nested user, which is itself null when User.fromJce gets a null user.
     */
    public static GiftRank fromRankInfo(gift_rank_info rankInfo) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[159] >> 2 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(rankInfo, null, 51675);
            if (swordProxyResult.isSupported) {
                return (GiftRank)swordProxyResult.result;
            }
        }
        if (rankInfo == null) return null;

        User rankUser = User.fromJce(rankInfo.user);

        GiftRank giftRank = new GiftRank(rankInfo.gift_star_num, rankUser, rankInfo.flower_num);

        return giftRank;
    }

    /**
     * Never returns null: a null input list gives an empty list. A null entry in the input gives a
     * null element at the same position, because fromRankInfo returns null for it.
     */
    public static ArrayList<GiftRank> fromRankInfoList(ArrayList<gift_rank_info> rankList) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[160] >> 3 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(rankList, null, 51684);
            if (swordProxyResult.isSupported) {
                return (ArrayList<GiftRank>)swordProxyResult.result;
            }
        }
        ArrayList<GiftRank> resultList = new ArrayList<>();

        if (rankList != null) {
            for (gift_rank_info rankInfo : rankList) {
                resultList.add(fromRankInfo(rankInfo));
            }
        }

        return resultList;
    }

    /**
     * Sorts by flower count from most to fewest. With this at 3 and another at 5 the result is 2,
     * so this entry comes after the one with more flowers.
     */
    @Override
    public int compareTo(GiftRank another) {
        return another.flowerNum - flowerNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftRank> CREATOR = new Creator<GiftRank>() {
        @Override
        public GiftRank createFromParcel(Parcel source) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[158] >> 3 & 1) > 0) {
                SwordProxyResult swordProxyResult = SwordProxy.proxyOneArg(source, this, 51668);
                if (swordProxyResult.isSupported) {
                    return (com.tencent.karaoke.common.database.entity.feeds.data.cell.GiftRank)swordProxyResult
                            .result;
                }
            }
            GiftRank giftRank = new GiftRank();
            giftRank.starNum = source.readInt();
            // Reads the user from the slot written between the two ints; the class loader resolves
            // the User class, and a null user written on the other side reads back as null.
            giftRank.user = source.readParcelable(getClass().getClassLoader());
            giftRank.flowerNum = source.readInt();
            return giftRank;
        }

        @Override
        public GiftRank[] newArray(int size) {
            return new GiftRank[size];
        }
    };

    /**
     * Writes starNum, user and flowerNum in the order createFromParcel reads them, so a new field
     * must go in the same place on both sides.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[161] >> 4 & 1) > 0) {
            SwordProxyResult swordProxyResult = SwordProxy.proxyMoreArgs(new Object[] {out, flags}, this, 51693);
            if (swordProxyResult.isSupported) {
                return;
            }
        }
        out.writeInt(starNum);
        out.writeParcelable(user, flags);
        out.writeInt(flowerNum);
    }
}
