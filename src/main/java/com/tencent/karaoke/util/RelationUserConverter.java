/*
 * Converts the user records from two search responses into RecordInfo lists, one entry per input
 * user, in the same order. The second converter also carries friend type, counts and user id, and
 * it fills in the auth map on the input objects before copying it.
 */
package com.tencent.karaoke.util;

import app.sword.RecordInfo;

import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import friend_search.RelationUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RelationUserConverter {
    public static List<RecordInfo> toFriendInfos(List<RelationUserInfo> chatInfoList) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[240] >> 1) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(chatInfoList, null, 52322);
            if (proxyResult.isSupported) {
                return (List) proxyResult.result;
            }
        }
        List<RecordInfo> friendInfoList = new ArrayList<>();
        // The list must be non-null; each field is passed through unchanged.
        for (RelationUserInfo info : chatInfoList) {
            friendInfoList.add(new RecordInfo(
                    info.lUid,
                    info.flag,
                    info.uTimestamp,
                    info.strNickname,
                    info.uHeadTimestamp,
                    info.uLevel,
                    info.lUin,
                    info.mapAuth));
        }
        return friendInfoList;
    }

    public static List<RecordInfo> toSearchUserInfos(List<user_search.RelationUserInfo> chatInfoList) {
        if (SwordSwitches.switches22 != null && ((SwordSwitches.switches22[240] >> 5) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(chatInfoList, null, 52326);
            if (proxyResult.isSupported) {
                return (List) proxyResult.result;
            }
        }
        List<RecordInfo> friendInfoList = new ArrayList<>();
        for (user_search.RelationUserInfo info : chatInfoList) {
            // This changes the input object itself. A null auth map becomes an empty HashMap, and
            // the auth name is copied into the map under key 10 only when the map is empty, so
            // mapAuth null with sAuthName set gives a map holding just that name. A map that
            // already has entries keeps them, and the name is not added.
            if (info.mapAuth == null) {
                info.mapAuth = new HashMap<>();
            }
            if (!StringUtils.isEmpty(info.sAuthName) && info.mapAuth.size() == 0) {
                info.mapAuth.put(10, info.sAuthName);
            }
            friendInfoList.add(new RecordInfo(
                    info.lUid,
                    info.flag,
                    info.uTimestamp,
                    info.strNickname,
                    info.uHeadTimestamp,
                    info.uLevel,
                    info.lUin,
                    info.mapAuth,
                    info.strFriendType,
                    info.ugc_num,
                    info.fans_num,
                    info.strUserId));
        }
        return friendInfoList;
    }
}
