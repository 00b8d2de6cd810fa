/*
 * Decodes a feed item's cells from a map of integer keys to JCE-encoded bytes into typed fields.
 * The constructor runs parseCells, which calls parseCell once per field with a fixed key from 0 to
 * 24 and a fresh struct to fill. parseCell returns the filled struct, or null when the key is
 * absent, so any field may be null afterward. Both methods defer to SwordProxy when their switch
 * bit is set and the proxy supports the call.
 */
package feed.data;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqmusic.sword.SwordProxy;
import com.tencent.qqmusic.sword.SwordProxyResult;
import com.tencent.qqmusic.sword.SwordSwitches;

import java.util.Map;

import jce.JceEncoder;
import torlevex.cell_album;
import torlevex.cell_comm;
import torlevex.cell_comment;
import torlevex.cell_competition;
import torlevex.cell_flower;
import torlevex.cell_forward;
import torlevex.cell_game;
import torlevex.cell_give_like;
import torlevex.cell_group;
import torlevex.cell_group_card;
import torlevex.cell_hc;
import torlevex.cell_ktv;
import torlevex.cell_ktv_live;
import torlevex.cell_lbs;
import torlevex.cell_listener;
import torlevex.cell_live;
import torlevex.cell_operation_feed;
import torlevex.cell_rec_song;
import torlevex.cell_rec_user;
import torlevex.cell_rec_users;
import torlevex.cell_relation;
import torlevex.cell_show;
import torlevex.cell_song;
import torlevex.cell_userinfo;
import torlevex.cell_week_rank_portal;

public class FeedCells {
    /**
     * Looks up aCell in data and decodes its bytes into defaultValue through
     * JceEncoder.fillStruct. A missing key returns null, not defaultValue. data must be non-null,
     * since get is called on it directly.
     */
    public static <T extends JceStruct> T parseCell(Map<Integer, byte[]> data, int aCell, T defaultValue) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[158] >> 7 & 1) > 0) {
            SwordProxyResult result = SwordProxy.proxyMoreArgs(new Object[]{data, aCell, defaultValue}, null, 51672);
            if (result.isSupported) {
                return (T) result.result;
            }
        }
        byte[] bData = data.get(aCell);
        if (bData != null) {
            return JceEncoder.fillStruct(defaultValue, bData);
        }
        return null;
    }

    /**
     * Each call overwrites every field, so running it again with a different map sets to null the
     * fields whose keys are absent. Keys are not taken in call order (flower 5 comes before
     * comment 4 and listener 3), but each lookup is independent, so the order has no effect.
     */
    public final void parseCells(Map<Integer, byte[]> cells) {
        byte[] switches22 = SwordSwitches.switches22;
        if (switches22 != null && (switches22[157] >> 0 & 1) > 0 && SwordProxy.proxyOneArg(cells, this, 51657).isSupported) {
            return;
        }
        common = parseCell(cells, 0, new cell_comm());
        userInfo = parseCell(cells, 1, new cell_userinfo());
        song = parseCell(cells, 2, new cell_song());
        flower = parseCell(cells, 5, new cell_flower());
        comment = parseCell(cells, 4, new cell_comment());
        listener = parseCell(cells, 3, new cell_listener());
        relation = parseCell(cells, 6, new cell_relation());
        lbs = parseCell(cells, 7, new cell_lbs());
        operationFeed = parseCell(cells, 8, new cell_operation_feed());
        hc = parseCell(cells, 9, new cell_hc());
        competition = parseCell(cells, 10, new cell_competition());
        album = parseCell(cells, 11, new cell_album());
        recUser = parseCell(cells, 12, new cell_rec_user());
        recSong = parseCell(cells, 13, new cell_rec_song());
        live = parseCell(cells, 14, new cell_live());
        show = parseCell(cells, 15, new cell_show());
        recUsers = parseCell(cells, 16, new cell_rec_users());
        forward = parseCell(cells, 17, new cell_forward());
        ktv = parseCell(cells, 18, new cell_ktv());
        ktvLive = parseCell(cells, 19, new cell_ktv_live());
        giveLike = parseCell(cells, 20, new cell_give_like());
        weekRankPortal = parseCell(cells, 21, new cell_week_rank_portal());
        game = parseCell(cells, 22, new cell_game());
        group = parseCell(cells, 23, new cell_group());
        groupCard = parseCell(cells, 24, new cell_group_card());


    }

    /**
     * Decoding happens entirely here, so a FeedCells built from a map with none of keys 0 to 24
     * has only null fields.
     */
    public FeedCells(Map<Integer, byte[]> cells) {
        parseCells(cells);
    }

    /**
     * These fields have no initializers, so the values set by parseCells during construction are
     * not reset afterward.
     */
    public cell_userinfo userInfo;
    public cell_comm common;
    public cell_song song;
    public cell_listener listener;
    public cell_flower flower;
    public cell_comment comment;
    public cell_relation relation;
    public cell_lbs lbs;
    public cell_operation_feed operationFeed;
    public cell_hc hc;
    public cell_competition competition;
    public cell_album album;
    public cell_rec_user recUser;
    public cell_rec_song recSong;
    public cell_live live;
    public cell_show show;
    public cell_rec_users recUsers;
    public cell_forward forward;
    public cell_ktv ktv;
    public cell_ktv_live ktvLive;
    public cell_give_like giveLike;
    public cell_week_rank_portal weekRankPortal;
    public cell_game game;
    public cell_group group;
    public cell_group_card groupCard;

}
