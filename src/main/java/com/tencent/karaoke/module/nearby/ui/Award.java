/*
 * Holds an award's type and, for type 1, a card amount and a card-last-time value. fromProto
 * builds it from a protobuf message, and it travels between Android components as a Parcelable.
 * writeToParcel writes the three ints in the order the Parcel constructor reads them, so the two
 * must change together. The creator, toString, writeToParcel and fromProto each first check a bit
 * in SwordSwitches.switches15; when the bit is set and SwordProxy reports the call supported, the
 * proxy's result is used instead of the method's own body.
 */
package com.tencent.karaoke.module.nearby.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;
import com.cynora.common_.social_card.AwardOuterClass;

public class Award implements Parcelable {
    public int awardType;
    /**
     * These stay 0 unless fromProto fills them for a type-1 award or a parcel supplies them.
     */
    public int cardAmount = 0;
    public int cardLastTime = 0;

    /**
     * Reads awardType, cardAmount and cardLastTime in the same order writeToParcel writes them;
     * reordering either side shifts every value into the wrong field.
     */
    public Award(Parcel parcel) {
        this.awardType = parcel.readInt();
        this.cardAmount = parcel.readInt();
        this.cardLastTime = parcel.readInt();
    }

    public Award(int awardType) {
        this.awardType = awardType;
    }

    public int getAwardType() {
        return this.awardType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Award> CREATOR = new Creator<Award>() {
        @Override
        public Award createFromParcel(Parcel in) {
            byte[] switches15 = SwordSwitches.switches15;
            // When bit 7 of switches15[149] is set and the proxy supports the call, the proxy's
            // object replaces the normal parcel read.
            if (switches15 != null && (switches15[149] >> 7 & 1) > 0) {
                SwordProxyResult ret = SwordProxy.proxyOneArg(in, this, 34800);
                if (ret.isSupported) {
                    return (Award) ret.result;
                }
            }
            return new Award(in);
        }

        @Override
        public Award[] newArray(int size) {
            return new Award[size];
        }
    };

    public int getCardAmount() {
        return this.cardAmount;
    }

    public int getCardLastTime() {
        return this.cardLastTime;
    }

    @Override
    public String toString() {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[153] >> 7 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(null, this, 34832);
            if (ret.isSupported) {
                return (String) ret.result;
            }
        }
        return "Award{awardType=" + this.awardType + ", cardAmount=" + this.cardAmount + ", cardLastTime=" + this.cardLastTime + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        byte[] switches15 = SwordSwitches.switches15;
        // Normal writing runs when the switch array is absent, the bit is clear, or the proxy
        // declines; a supporting proxy means nothing is written here.
        if (switches15 == null || (switches15[151] >> 3 & 1) <= 0
                || !SwordProxy.proxyMoreArgs(new Object[]{dest, Integer.valueOf(flags)}, this, 34812).isSupported) {
            dest.writeInt(this.awardType);
            dest.writeInt(this.cardAmount);
            dest.writeInt(this.cardLastTime);
        }
    }

    /**
     * Example: a proto with type number 1 and a card amount of {amount 3, lasts 7} yields Award{1,
     * 3, 7}, while type number 2 yields Award{2, 0, 0} even if a card amount is present.
     */
    public static Award fromProto(AwardOuterClass.Award award) {
        byte[] switches15 = SwordSwitches.switches15;
        if (switches15 != null && (switches15[150] >> 4 & 1) > 0) {
            SwordProxyResult ret = SwordProxy.proxyOneArg(award, null, 34805);
            if (ret.isSupported) {
                return (Award) ret.result;
            }
        }
        int type = award.getType().getNumber();
        Award ret2 = new Award(type);
        // The null check covers a missing card-amount sub-message; only type 1 copies its values.
        if (type == 1 && award.getCardAmount() != null) {
            ret2.cardAmount = award.getCardAmount().getAmount();
            ret2.cardLastTime = award.getCardAmount().getLasts();
        }
        return ret2;
    }
}
