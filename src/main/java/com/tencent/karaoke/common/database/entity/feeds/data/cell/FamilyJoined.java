/*
 * Holds the fields of a my_group_card proto and passes them between components as a Parcelable.
 * fromGroupCard returns null for a null card; otherwise it copies the id, name, avatar URL, both
 * member counts, the ranking info and the level info. The parcel carries only the id, name, avatar
 * URL and the two counts, written and read in one fixed order.
 */
package com.tencent.karaoke.common.database.entity.feeds.data.cell;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import torlevex.group_level;
import torlevex.group_rank;
import torlevex.my_group_card;

public class FamilyJoined implements Parcelable {

    public long groupId; // 小家族ID
    public String groupName; // 小家族名称
    public String headImgUrl; // 小家族头像
    public group_rank rankingInfo; // 排名信息
    public long memberCount; // 当前人数
    public long memberMaxCount; // 最大人数
    public group_level levelInfo; // 等级信息

    public static FamilyJoined fromGroupCard(my_group_card card) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[157] >> 6 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(card, null, 51663);
            if (proxyResult.isSupported) {
                return (FamilyJoined) proxyResult.result;
            }
        }

        // Returns null, not an empty object, when the card is null. This differs from
        // Accompany.fromProto, which always returns an instance, so callers must check the result.
        if (card == null) {
            return null;
        }

        FamilyJoined familyJoined = new FamilyJoined();
        familyJoined.groupId = card.uGroupId;
        familyJoined.groupName = card.strGroupName;
        familyJoined.headImgUrl = card.strHeadImgUrl;
        // rankingInfo and levelInfo keep references to the proto objects rather than copies, so
        // later changes to the card's objects show through here.
        familyJoined.rankingInfo = card.stRankingInfo;
        familyJoined.memberCount = card.uMemberCurCnt;
        familyJoined.memberMaxCount = card.uMemberMaxCnt;
        familyJoined.levelInfo = card.stLevelInfo;
        return familyJoined;
    }

    public static final Creator<FamilyJoined> CREATOR = new Creator<FamilyJoined>()
    {
        // 重写的createFromParcel方法就是从Parcel容器中读取of对象
        public FamilyJoined createFromParcel(Parcel in) {
            byte[] switches22 = SwordSwitches.switches22;
            if (switches22 != null && (switches22[157] >> 7 & 1) > 0) {
                SwordProxyResult proxyResult = SwordProxy.proxyOneArg(in, this, 51664);
                if (proxyResult.isSupported) {
                    return (FamilyJoined) proxyResult.result;
                }
            }

            // Field order must match writeToParcel: groupId, groupName, headImgUrl, memberCount,
            // memberMaxCount.
            FamilyJoined familyJoined = new FamilyJoined();
            familyJoined.groupId = in.readLong();
            familyJoined.groupName = in.readString();
            familyJoined.headImgUrl = in.readString();
            familyJoined.memberCount = in.readLong();
            familyJoined.memberMaxCount = in.readLong();
            return familyJoined;
        }

        // 重写的newArray方法供外部类调用来创建对象组
        public FamilyJoined[] newArray(int size) {
            return new FamilyJoined[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[159] >> 1 & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyMoreArgs(new Object[]{out, flags}, this, 51674);
            if (proxyResult.isSupported) {
                return;
            }
        }

        // memberCount is written before memberMaxCount. Both are longs, so swapping their order on
        // one side only would swap the values without any error.
        out.writeLong(groupId);
        out.writeString(groupName);
        out.writeString(headImgUrl);
        out.writeLong(memberCount);
        out.writeLong(memberMaxCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
