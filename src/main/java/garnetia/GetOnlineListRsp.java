/*
 * Response message with a list of RoomListItem at tag 0, a pass-back string at tag 1 and uHasMore
 * at tag 2. readFrom and writeTo go through the tags in the same ascending order. The list starts
 * null, so a fresh instance writes only tags 1 and 2.
 */
package garnetia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import prisalix.RoomListItem;

public final class GetOnlineListRsp extends JceStruct {
    /**
     * One static list shared by every instance and passed on each read of tag 0. The static block
     * gives it exactly one default RoomListItem before any instance exists. Changing its contents
     * affects every later read.
     */
    public static ArrayList<RoomListItem> cache_vctOnlineList = new ArrayList<>();
    public String strPassBack = "";
    public long uHasMore = 0;
    public ArrayList<RoomListItem> vctOnlineList = null;

    static {
        cache_vctOnlineList.add(new RoomListItem());
    }

    public GetOnlineListRsp() {
    }

    public GetOnlineListRsp(ArrayList<RoomListItem> vctOnlineList, String strPassBack, long uHasMore) {
        this.vctOnlineList = vctOnlineList;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // The result is cast to a raw ArrayList, so the element type is not checked at this point.
        this.vctOnlineList = (ArrayList) in.h(cache_vctOnlineList, 0, false);
        this.strPassBack = in.y(1, false);
        this.uHasMore = in.f(this.uHasMore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        ArrayList<RoomListItem> vctOnlineList = this.vctOnlineList;
        // A null list is skipped entirely rather than written as empty, so a reader sees no tag 0
        // at all.
        if (vctOnlineList != null) {
            out.n(vctOnlineList, 0);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            out.m(strPassBack, 1);
        }
        out.j(this.uHasMore, 2);
    }
}
