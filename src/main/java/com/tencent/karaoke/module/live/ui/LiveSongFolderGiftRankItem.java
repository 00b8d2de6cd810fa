/*
 * Holds one user's row in the song gift ranking: nickname, avatar URL, uid, total star and flower
 * counts, plus a gift list that is filled later. fromRankItems converts a server RankItem list and
 * drops the entries that fromRankItem rejects, and compareTo orders rows by totalStar from high to
 * low for sorting. Both static converters first test a SwordSwitches bit and may return a
 * SwordProxy result instead.
 */
package com.tencent.karaoke.module.live.ui;

import TelsaTix.GiftDetail;
import TelsaTix.RankItem;

import com.tencent.component.utils.LogUtil;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import app.url.URLUtil2;

import java.util.ArrayList;

public class LiveSongFolderGiftRankItem implements Comparable {
    public String avatarUrl;
    public String nickName;
    // Kb
    public long totalStar;
    // Flower
    public long flowerNum;
    public long uid;

    /**
     * Null means not fetched yet: the adapter requests details only while this is null, and stores
     * an empty list when a reply has none.
     */
    public ArrayList<GiftDetail> giftDetails;

    public LiveSongFolderGiftRankItem() {

    }

    /**
     * Returns null when info or info.userInfo is null, and leaves giftDetails null; the avatar URL
     * is built from the user's uid and timestamp.
     */
    public static LiveSongFolderGiftRankItem fromRankItem(RankItem info) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[177] >> 2) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(info, null, 18219);
            if (proxyResult.isSupported) {
                return (LiveSongFolderGiftRankItem) proxyResult.result;
            }
        }
        LiveSongFolderGiftRankItem item = new LiveSongFolderGiftRankItem();
        if (info == null) {
            LogUtil.e("LiveSongFolderGiftRankItem", "info is null");
            return null;
        }
        item.totalStar = info.uTotalStar;
        item.flowerNum = info.uFlowerNum;

        if (info.userInfo == null) {
            LogUtil.e("LiveSongFolderGiftRankItem", "info.userInfo is null");
            return null;
        }
        item.nickName = info.userInfo.strNick;
        item.avatarUrl = URLUtil2.getDefaultAvatarUrl(info.userInfo.uid, info.userInfo.uTimeStamp);
        item.uid = info.userInfo.uid;

        return item;
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<LiveSongFolderGiftRankItem> fromRankItems(ArrayList<RankItem> items) {
        byte[] switches = SwordSwitches.switches8;
        if (switches != null && ((switches[177] >> 4) & 1) > 0) {
            SwordProxyResult proxyResult = SwordProxy.proxyOneArg(items, null, 18221);
            if (proxyResult.isSupported) {
                return (ArrayList<LiveSongFolderGiftRankItem>) proxyResult.result;
            }
        }
        ArrayList<LiveSongFolderGiftRankItem> ret = new ArrayList<>();
        // Null or empty input yields a new empty list, never null.
        if (items == null || items.isEmpty()) {
            return ret;
        }
        for (int i = 0; i < items.size(); i++) {
            LiveSongFolderGiftRankItem item = LiveSongFolderGiftRankItem.fromRankItem(items.get(i));
            if (item != null) {
                ret.add(item);
            }
        }
        return ret;
    }

    /**
     * The result is o.totalStar minus this.totalStar: with this at 5 and o at 9 it is 4, which is
     * positive, so this sorts after o.
     */
    @Override
    public int compareTo(Object o) {
        // sort descending
        return (int) (((LiveSongFolderGiftRankItem) o).totalStar - this.totalStar);
    }
}
