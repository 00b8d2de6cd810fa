/*
 * Holds a song list, a pass-back string and seven long counters and limits, and converts them to
 * and from the JCE form through the JceStruct readFrom and writeTo hooks. An instance comes from
 * one of the chained constructors, or from the no-arg constructor followed by readFrom. writeTo
 * emits the fields under tags 0 to 8, the same tags readFrom consumes, so the two methods must
 * change together. The static cache_vecSongList list is shared by every instance and is passed
 * into each read of tag 0.
 */
package zenriza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class FriendKtvGameGetSonglistRsp extends JceStruct {
    /**
     * Built once in the static block as a one-element list holding a default FriendKtvSongInfo,
     * then passed into readFrom for tag 0. It is static and public, so every instance shares it,
     * and any change to it is seen by all later reads.
     */
    public static ArrayList<FriendKtvSongInfo> cache_vecSongList;
    private static final long serialVersionUID = 0L;
    /**
     * Defaults to 15 in each constructor that does not take it as an argument, while the other
     * counters default to 0.
     */
    public long uAllSongLimit;
    public long uHasMore;
    public long uLeftSetTopTimes;
    public long uLimitSetTopTimes;
    /**
     * Defaults to 5 in each constructor that does not take it as an argument.
     */
    public long uPersonalSongLimit;
    public long uTotal;
    public long uWaitingTime;
    public String strPassBack;
    /**
     * Left null by the no-arg constructor, and in that case writeTo leaves tag 0 out entirely.
     */
    public ArrayList<FriendKtvSongInfo> vecSongList;

    /**
     * Used before readFrom. The list stays null while strPassBack starts empty, so an instance
     * written straight away emits tags 1 to 8 but not tag 0.
     */
    public FriendKtvGameGetSonglistRsp() {
        this.vecSongList = null;
        this.strPassBack = "";
        this.uHasMore = 0L;
        this.uTotal = 0L;
        this.uWaitingTime = 0L;
        this.uLeftSetTopTimes = 0L;
        this.uLimitSetTopTimes = 0L;
        this.uAllSongLimit = 15L;
        this.uPersonalSongLimit = 5L;
    }

    /**
     * Each constructor in the chain takes one more field, in the order list, pass-back, has-more,
     * total, waiting time, left set-top times, limit set-top times, all-song limit, personal
     * limit. Every field not passed keeps its default. For example, passing a list, "x" and 1
     * leaves uTotal at 0, uAllSongLimit at 15 and uPersonalSongLimit at 5.
     */
    public FriendKtvGameGetSonglistRsp(ArrayList<FriendKtvSongInfo> vecSongList) {
        this.strPassBack = "";
        this.uHasMore = 0L;
        this.uTotal = 0L;
        this.uWaitingTime = 0L;
        this.uLeftSetTopTimes = 0L;
        this.uLimitSetTopTimes = 0L;
        this.uAllSongLimit = 15L;
        this.uPersonalSongLimit = 5L;
        this.vecSongList = vecSongList;
    }

    public FriendKtvGameGetSonglistRsp(ArrayList<FriendKtvSongInfo> vecSongList, String strPassBack) {
        this.uHasMore = 0L;
        this.uTotal = 0L;
        this.uWaitingTime = 0L;
        this.uLeftSetTopTimes = 0L;
        this.uLimitSetTopTimes = 0L;
        this.uAllSongLimit = 15L;
        this.uPersonalSongLimit = 5L;
        this.vecSongList = vecSongList;
        this.strPassBack = strPassBack;
    }

    public FriendKtvGameGetSonglistRsp(ArrayList<FriendKtvSongInfo> vecSongList, String strPassBack, long uHasMore) {
        this.uTotal = 0L;
        this.uWaitingTime = 0L;
        this.uLeftSetTopTimes = 0L;
        this.uLimitSetTopTimes = 0L;
        this.uAllSongLimit = 15L;
        this.uPersonalSongLimit = 5L;
        this.vecSongList = vecSongList;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
    }

    public FriendKtvGameGetSonglistRsp(ArrayList<FriendKtvSongInfo> vecSongList, String strPassBack, long uHasMore, long uTotal) {
        this.uWaitingTime = 0L;
        this.uLeftSetTopTimes = 0L;
        this.uLimitSetTopTimes = 0L;
        this.uAllSongLimit = 15L;
        this.uPersonalSongLimit = 5L;
        this.vecSongList = vecSongList;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
    }

    public FriendKtvGameGetSonglistRsp(ArrayList<FriendKtvSongInfo> vecSongList, String strPassBack, long uHasMore, long uTotal, long uWaitingTime) {
        this.uLeftSetTopTimes = 0L;
        this.uLimitSetTopTimes = 0L;
        this.uAllSongLimit = 15L;
        this.uPersonalSongLimit = 5L;
        this.vecSongList = vecSongList;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uWaitingTime = uWaitingTime;
    }

    public FriendKtvGameGetSonglistRsp(ArrayList<FriendKtvSongInfo> vecSongList, String strPassBack, long uHasMore, long uTotal, long uWaitingTime, long uLeftSetTopTimes) {
        this.uLimitSetTopTimes = 0L;
        this.uAllSongLimit = 15L;
        this.uPersonalSongLimit = 5L;
        this.vecSongList = vecSongList;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uWaitingTime = uWaitingTime;
        this.uLeftSetTopTimes = uLeftSetTopTimes;
    }

    public FriendKtvGameGetSonglistRsp(ArrayList<FriendKtvSongInfo> vecSongList, String strPassBack, long uHasMore, long uTotal, long uWaitingTime, long uLeftSetTopTimes, long uLimitSetTopTimes) {
        this.uAllSongLimit = 15L;
        this.uPersonalSongLimit = 5L;
        this.vecSongList = vecSongList;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uWaitingTime = uWaitingTime;
        this.uLeftSetTopTimes = uLeftSetTopTimes;
        this.uLimitSetTopTimes = uLimitSetTopTimes;
    }

    public FriendKtvGameGetSonglistRsp(ArrayList<FriendKtvSongInfo> vecSongList, String strPassBack, long uHasMore, long uTotal, long uWaitingTime, long uLeftSetTopTimes, long uLimitSetTopTimes, long uAllSongLimit) {
        this.uPersonalSongLimit = 5L;
        this.vecSongList = vecSongList;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uWaitingTime = uWaitingTime;
        this.uLeftSetTopTimes = uLeftSetTopTimes;
        this.uLimitSetTopTimes = uLimitSetTopTimes;
        this.uAllSongLimit = uAllSongLimit;
    }

    /**
     * The only form that sets every field from its arguments. A null list or string is stored as
     * given, and writeTo then skips that tag.
     */
    public FriendKtvGameGetSonglistRsp(ArrayList<FriendKtvSongInfo> vecSongList, String strPassBack, long uHasMore, long uTotal, long uWaitingTime, long uLeftSetTopTimes, long uLimitSetTopTimes, long uAllSongLimit, long uPersonalSongLimit) {
        this.vecSongList = vecSongList;
        this.strPassBack = strPassBack;
        this.uHasMore = uHasMore;
        this.uTotal = uTotal;
        this.uWaitingTime = uWaitingTime;
        this.uLeftSetTopTimes = uLeftSetTopTimes;
        this.uLimitSetTopTimes = uLimitSetTopTimes;
        this.uAllSongLimit = uAllSongLimit;
        this.uPersonalSongLimit = uPersonalSongLimit;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The shared cache list is passed in for tag 0, and the result is cast to a raw ArrayList
        // before it replaces the list the instance held.
        this.vecSongList = (ArrayList) jceInputStream.h(cache_vecSongList, 0, false);
        // Unlike the long reads, no current value is passed for tag 1, so the empty default from
        // the constructor plays no part in this read.
        this.strPassBack = jceInputStream.y(1, false);
        // Each long read passes the field's present value along with its tag and false. The values
        // set by the constructor, such as 15 and 5 for tags 7 and 8, are therefore what each read
        // is handed.
        this.uHasMore = jceInputStream.f(this.uHasMore, 2, false);
        this.uTotal = jceInputStream.f(this.uTotal, 3, false);
        this.uWaitingTime = jceInputStream.f(this.uWaitingTime, 4, false);
        this.uLeftSetTopTimes = jceInputStream.f(this.uLeftSetTopTimes, 5, false);
        this.uLimitSetTopTimes = jceInputStream.f(this.uLimitSetTopTimes, 6, false);
        this.uAllSongLimit = jceInputStream.f(this.uAllSongLimit, 7, false);
        this.uPersonalSongLimit = jceInputStream.f(this.uPersonalSongLimit, 8, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The list and the string are copied to locals and written only when non-null. The seven
        // long fields below are written on every call under tags 2 to 8, even when they are 0.
        ArrayList<FriendKtvSongInfo> vecSongList = this.vecSongList;
        if (vecSongList != null) {
            jceOutputStream.n(vecSongList, 0);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.m(strPassBack, 1);
        }
        jceOutputStream.j(this.uHasMore, 2);
        jceOutputStream.j(this.uTotal, 3);
        jceOutputStream.j(this.uWaitingTime, 4);
        jceOutputStream.j(this.uLeftSetTopTimes, 5);
        jceOutputStream.j(this.uLimitSetTopTimes, 6);
        jceOutputStream.j(this.uAllSongLimit, 7);
        jceOutputStream.j(this.uPersonalSongLimit, 8);
    }

    static {
        // Runs once when the class loads, so the shared list already holds its one default element
        // before the first readFrom call.
        ArrayList<FriendKtvSongInfo> songList = new ArrayList<>();
        cache_vecSongList = songList;
        songList.add(new FriendKtvSongInfo());
    }
}
