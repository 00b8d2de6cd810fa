/*
 * Describes one live room: owner uid, room and show ids, previous and current kbi and flower
 * counts, online count, score, an optional LBS position, start time, a mask and gender. readFrom
 * and writeTo map these thirteen fields to tags 0 through 12 in declaration order, and each
 * field's tag must match in both methods. Longs all go through one read and write pair, strings
 * through m, the nested LBS through g and k, and the int gender through e and i.
 */
package pellalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 直播房间信息
 *
 */

public class LiveItem extends JceStruct {

    private static final long serialVersionUID = 0;

    public long uid = 0;

    public String roomid = "";

    public String showid = "";

    public long last_kbi = 0;

    public long now_kbi = 0;

    public long last_flower = 0;

    public long now_flower = 0;

    public long online_num = 0;

    public long score = 0;

    /**
     * This is null by default and stays null in every constructor shorter than the ten-argument
     * one, which is why writeTo checks it.
     */
    public LBS lbs = null;

    public long start_time = 0;

    public long lMask = 0;

    public int gender = 0;

    /**
     * Leaves every field at its default: zeros, empty strings and a null lbs.
     */
    public LiveItem() {
    }

    /**
     * The constructors form a ladder in which each one takes the previous one's arguments plus the
     * next field in declaration order; for example, new LiveItem(7, "r1") sets uid 7 and roomid
     * "r1" and leaves showid as "" with every counter 0.
     */
    public LiveItem(long uid) {
        this.uid = uid;
    }

    public LiveItem(long uid, String roomid) {
        this.uid = uid;
        this.roomid = roomid;
    }

    public LiveItem(long uid, String roomid, String showid) {
        this.uid = uid;
        this.roomid = roomid;
        this.showid = showid;
    }

    public LiveItem(long uid, String roomid, String showid, long last_kbi) {
        this.uid = uid;
        this.roomid = roomid;
        this.showid = showid;
        this.last_kbi = last_kbi;
    }

    public LiveItem(long uid, String roomid, String showid, long last_kbi, long now_kbi) {
        this.uid = uid;
        this.roomid = roomid;
        this.showid = showid;
        this.last_kbi = last_kbi;
        this.now_kbi = now_kbi;
    }

    public LiveItem(long uid, String roomid, String showid, long last_kbi, long now_kbi, long last_flower) {
        this.uid = uid;
        this.roomid = roomid;
        this.showid = showid;
        this.last_kbi = last_kbi;
        this.now_kbi = now_kbi;
        this.last_flower = last_flower;
    }

    public LiveItem(long uid, String roomid, String showid, long last_kbi, long now_kbi, long last_flower,
            long now_flower) {
        this.uid = uid;
        this.roomid = roomid;
        this.showid = showid;
        this.last_kbi = last_kbi;
        this.now_kbi = now_kbi;
        this.last_flower = last_flower;
        this.now_flower = now_flower;
    }

    public LiveItem(long uid, String roomid, String showid, long last_kbi, long now_kbi, long last_flower,
            long now_flower, long online_num) {
        this.uid = uid;
        this.roomid = roomid;
        this.showid = showid;
        this.last_kbi = last_kbi;
        this.now_kbi = now_kbi;
        this.last_flower = last_flower;
        this.now_flower = now_flower;
        this.online_num = online_num;
    }

    public LiveItem(long uid, String roomid, String showid, long last_kbi, long now_kbi, long last_flower,
            long now_flower, long online_num, long score) {
        this.uid = uid;
        this.roomid = roomid;
        this.showid = showid;
        this.last_kbi = last_kbi;
        this.now_kbi = now_kbi;
        this.last_flower = last_flower;
        this.now_flower = now_flower;
        this.online_num = online_num;
        this.score = score;
    }

    public LiveItem(long uid, String roomid, String showid, long last_kbi, long now_kbi, long last_flower,
            long now_flower, long online_num, long score, LBS lbs) {
        this.uid = uid;
        this.roomid = roomid;
        this.showid = showid;
        this.last_kbi = last_kbi;
        this.now_kbi = now_kbi;
        this.last_flower = last_flower;
        this.now_flower = now_flower;
        this.online_num = online_num;
        this.score = score;
        this.lbs = lbs;
    }

    public LiveItem(long uid, String roomid, String showid, long last_kbi, long now_kbi, long last_flower,
            long now_flower, long online_num, long score, LBS lbs, long start_time) {
        this.uid = uid;
        this.roomid = roomid;
        this.showid = showid;
        this.last_kbi = last_kbi;
        this.now_kbi = now_kbi;
        this.last_flower = last_flower;
        this.now_flower = now_flower;
        this.online_num = online_num;
        this.score = score;
        this.lbs = lbs;
        this.start_time = start_time;
    }

    public LiveItem(long uid, String roomid, String showid, long last_kbi, long now_kbi, long last_flower,
            long now_flower, long online_num, long score, LBS lbs, long start_time, long lMask) {
        this.uid = uid;
        this.roomid = roomid;
        this.showid = showid;
        this.last_kbi = last_kbi;
        this.now_kbi = now_kbi;
        this.last_flower = last_flower;
        this.now_flower = now_flower;
        this.online_num = online_num;
        this.score = score;
        this.lbs = lbs;
        this.start_time = start_time;
        this.lMask = lMask;
    }

    /**
     * This thirteen-argument form is the only constructor that sets every field, gender included.
     */
    public LiveItem(long uid, String roomid, String showid, long last_kbi, long now_kbi, long last_flower,
            long now_flower, long online_num, long score, LBS lbs, long start_time, long lMask, int gender) {
        this.uid = uid;
        this.roomid = roomid;
        this.showid = showid;
        this.last_kbi = last_kbi;
        this.now_kbi = now_kbi;
        this.last_flower = last_flower;
        this.now_flower = now_flower;
        this.online_num = online_num;
        this.score = score;
        this.lbs = lbs;
        this.start_time = start_time;
        this.lMask = lMask;
        this.gender = gender;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // Fields are read in tag order, and each long read is given the field's current value,
        // which is 0 on a freshly built item.
        this.uid = inputStream.f(uid, 0, false);
        // The string reads are given only a tag and the false flag, not the current value, so the
        // "" defaults are not passed in.
        this.roomid = inputStream.y(1, false);
        this.showid = inputStream.y(2, false);
        this.last_kbi = inputStream.f(last_kbi, 3, false);
        this.now_kbi = inputStream.f(now_kbi, 4, false);
        this.last_flower = inputStream.f(last_flower, 5, false);
        this.now_flower = inputStream.f(now_flower, 6, false);
        this.online_num = inputStream.f(online_num, 7, false);
        this.score = inputStream.f(score, 8, false);
        // The nested position is read at tag 9 by passing the shared cache_lbs instance, and the
        // returned object is cast to LBS.
        this.lbs = (LBS)inputStream.g(cache_lbs, 9, false);
        this.start_time = inputStream.f(start_time, 10, false);
        this.lMask = inputStream.f(lMask, 11, false);
        // gender is the one int field, so it is read with e rather than with f, which handles the
        // longs.
        this.gender = inputStream.e(gender, 12, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(uid, 0);
        // A null roomid or showid is skipped rather than written, so tags 1 and 2 can be missing
        // from the output.
        if (roomid != null) {
            outputStream.m(roomid, 1);
        }
        if (showid != null) {
            outputStream.m(showid, 2);
        }
        outputStream.j(last_kbi, 3);
        outputStream.j(now_kbi, 4);
        outputStream.j(last_flower, 5);
        outputStream.j(now_flower, 6);
        outputStream.j(online_num, 7);
        outputStream.j(score, 8);
        // lbs is written only when set, so an item built with a constructor that leaves lbs null
        // produces no tag 9.
        if (lbs != null) {
            outputStream.k(lbs, 9);
        }
        outputStream.j(start_time, 10);
        outputStream.j(lMask, 11);
        // gender goes through i at tag 12, the same call SvrDemoRsp and ConfigItem use for their
        // int fields.
        outputStream.i(gender, 12);
    }

    /**
     * Every LiveItem shares this instance for the tag 9 read; it is a default LBS with zero
     * coordinates and an empty POI id.
     */
    public static LBS cache_lbs;
    static {
        // Runs once at class load, so cache_lbs is set before any readFrom can use it.
        cache_lbs = new LBS();
    }
}
