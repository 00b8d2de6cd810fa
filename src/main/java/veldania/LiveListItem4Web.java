/*
 * Describes one live room for web listing: the owner uid, names and URLs, three long counters,
 * duration, and a head image. It also holds an optional list of ScreenShot records and two int
 * counters. readFrom and writeTo both walk the fields in the fixed order of indices 0 to 11.
 * writeTo skips only null references and always writes the primitive fields. The constructors form
 * a ladder in which each one takes one more field in that same index order.
 */
package veldania;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class LiveListItem4Web extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Filled once in the static block with a single default ScreenShot and passed by readFrom at
     * index 9 on every call, so all instances share this one list.
     */
    public static ArrayList<ScreenShot> cache_vctScreenShot = new ArrayList<>();
    public long audience_num;
    public long income;
    public String nick_name;
    public String play_url;
    public long real_num;
    public String room_id;
    public ArrayList<ScreenShot> vctScreenShot;
    /**
     * These five fields have initializers that run before any constructor body. Any constructor
     * that omits them therefore leaves uid, duration, reported_times and top_confidence at 0 and
     * head_img as "".
     */
    public long uid = 0;
    public int duration = 0;
    public String head_img = "";
    public int reported_times = 0;
    public int top_confidence = 0;

    static {
        cache_vctScreenShot.add(new ScreenShot());
    }

    /**
     * Sets the remaining strings to "" and the counters to 0 so that every string field has a
     * value for writeTo; vctScreenShot stays null, so index 9 is not written.
     */
    public LiveListItem4Web() {
        this.nick_name = "";
        this.room_id = "";
        this.play_url = "";
        this.audience_num = 0L;
        this.real_num = 0L;
        this.income = 0L;
        this.vctScreenShot = null;
    }

    /**
     * From here, each constructor adds the next field in index order and sets only the later
     * fields to defaults. For example, the three-arg form (uid, nick_name, room_id) leaves
     * play_url as "" and audience_num, real_num and income as 0.
     */
    public LiveListItem4Web(long uid) {
        this.nick_name = "";
        this.room_id = "";
        this.play_url = "";
        this.audience_num = 0L;
        this.real_num = 0L;
        this.income = 0L;
        this.vctScreenShot = null;
        this.uid = uid;
    }

    public LiveListItem4Web(long uid, String nick_name) {
        this.room_id = "";
        this.play_url = "";
        this.audience_num = 0L;
        this.real_num = 0L;
        this.income = 0L;
        this.vctScreenShot = null;
        this.uid = uid;
        this.nick_name = nick_name;
    }

    public LiveListItem4Web(long uid, String nick_name, String room_id) {
        this.play_url = "";
        this.audience_num = 0L;
        this.real_num = 0L;
        this.income = 0L;
        this.vctScreenShot = null;
        this.uid = uid;
        this.nick_name = nick_name;
        this.room_id = room_id;
    }

    public LiveListItem4Web(long uid, String nick_name, String room_id, String play_url) {
        this.audience_num = 0L;
        this.real_num = 0L;
        this.income = 0L;
        this.vctScreenShot = null;
        this.uid = uid;
        this.nick_name = nick_name;
        this.room_id = room_id;
        this.play_url = play_url;
    }

    /**
     * audience_num comes from the caller here, while real_num and income still start at 0.
     */
    public LiveListItem4Web(long uid, String nick_name, String room_id, String play_url, long audience_num) {
        this.real_num = 0L;
        this.income = 0L;
        this.vctScreenShot = null;
        this.uid = uid;
        this.nick_name = nick_name;
        this.room_id = room_id;
        this.play_url = play_url;
        this.audience_num = audience_num;
    }

    public LiveListItem4Web(long uid, String nick_name, String room_id, String play_url, long audience_num, long real_num) {
        this.income = 0L;
        this.vctScreenShot = null;
        this.uid = uid;
        this.nick_name = nick_name;
        this.room_id = room_id;
        this.play_url = play_url;
        this.audience_num = audience_num;
        this.real_num = real_num;
    }

    public LiveListItem4Web(long uid, String nick_name, String room_id, String play_url, long audience_num, long real_num, long income) {
        this.vctScreenShot = null;
        this.uid = uid;
        this.nick_name = nick_name;
        this.room_id = room_id;
        this.play_url = play_url;
        this.audience_num = audience_num;
        this.real_num = real_num;
        this.income = income;
    }

    /**
     * From this constructor onward, vctScreenShot is never assigned unless passed in, so it keeps
     * the Java default of null, the same result the shorter forms set explicitly.
     */
    public LiveListItem4Web(long uid, String nick_name, String room_id, String play_url, long audience_num, long real_num, long income, int duration) {
        this.uid = uid;
        this.nick_name = nick_name;
        this.room_id = room_id;
        this.play_url = play_url;
        this.audience_num = audience_num;
        this.real_num = real_num;
        this.income = income;
        this.duration = duration;
    }

    /**
     * A head_img passed in replaces the "" from its initializer; passing null means writeTo skips
     * index 8.
     */
    public LiveListItem4Web(long uid, String nick_name, String room_id, String play_url, long audience_num, long real_num, long income, int duration, String head_img) {
        this.uid = uid;
        this.nick_name = nick_name;
        this.room_id = room_id;
        this.play_url = play_url;
        this.audience_num = audience_num;
        this.real_num = real_num;
        this.income = income;
        this.duration = duration;
        this.head_img = head_img;
    }

    /**
     * vctScreenShot is stored as given, so the instance and the caller hold the same list object.
     */
    public LiveListItem4Web(long uid, String nick_name, String room_id, String play_url, long audience_num, long real_num, long income, int duration, String head_img, ArrayList<ScreenShot> vctScreenShot) {
        this.uid = uid;
        this.nick_name = nick_name;
        this.room_id = room_id;
        this.play_url = play_url;
        this.audience_num = audience_num;
        this.real_num = real_num;
        this.income = income;
        this.duration = duration;
        this.head_img = head_img;
        this.vctScreenShot = vctScreenShot;
    }

    /**
     * reported_times is taken here, and top_confidence keeps its initializer value of 0.
     */
    public LiveListItem4Web(long uid, String nick_name, String room_id, String play_url, long audience_num, long real_num, long income, int duration, String head_img, ArrayList<ScreenShot> vctScreenShot, int reported_times) {
        this.uid = uid;
        this.nick_name = nick_name;
        this.room_id = room_id;
        this.play_url = play_url;
        this.audience_num = audience_num;
        this.real_num = real_num;
        this.income = income;
        this.duration = duration;
        this.head_img = head_img;
        this.vctScreenShot = vctScreenShot;
        this.reported_times = reported_times;
    }

    /**
     * This form sets every field, each in the same position as its index in readFrom and writeTo.
     */
    public LiveListItem4Web(long uid, String nick_name, String room_id, String play_url, long audience_num, long real_num, long income, int duration, String head_img, ArrayList<ScreenShot> vctScreenShot, int reported_times, int top_confidence) {
        this.uid = uid;
        this.nick_name = nick_name;
        this.room_id = room_id;
        this.play_url = play_url;
        this.audience_num = audience_num;
        this.real_num = real_num;
        this.income = income;
        this.duration = duration;
        this.head_img = head_img;
        this.vctScreenShot = vctScreenShot;
        this.reported_times = reported_times;
        this.top_confidence = top_confidence;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // For each long and int read, the field's current value is passed in with its index.
        // Reading into a default-built instance therefore offers 0 for uid, the counters,
        // duration, reported_times and top_confidence.
        this.uid = jceInputStream.f(this.uid, 0, false);
        // Unlike the numeric reads, the string reads take only an index and no current value.
        this.nick_name = jceInputStream.y(1, false);
        this.room_id = jceInputStream.y(2, false);
        this.play_url = jceInputStream.y(3, false);
        this.audience_num = jceInputStream.f(this.audience_num, 4, false);
        this.real_num = jceInputStream.f(this.real_num, 5, false);
        this.income = jceInputStream.f(this.income, 6, false);
        this.duration = jceInputStream.e(this.duration, 7, false);
        this.head_img = jceInputStream.y(8, false);
        // The shared one-element cache_vctScreenShot goes in with index 9, and the result is cast
        // to the raw ArrayList type.
        this.vctScreenShot = (ArrayList) jceInputStream.h(cache_vctScreenShot, 9, false);
        this.reported_times = jceInputStream.e(this.reported_times, 10, false);
        this.top_confidence = jceInputStream.e(this.top_confidence, 11, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The long and int fields are written unconditionally, so indices 0, 4 to 7, 10 and 11
        // always appear in the output.
        jceOutputStream.j(this.uid, 0);
        String nick_name = this.nick_name;
        if (nick_name != null) {
            jceOutputStream.m(nick_name, 1);
        }
        String room_id = this.room_id;
        if (room_id != null) {
            jceOutputStream.m(room_id, 2);
        }
        // Each string field gets its own null check, so a null nick_name, room_id, play_url or
        // head_img drops only its own index.
        String play_url = this.play_url;
        if (play_url != null) {
            jceOutputStream.m(play_url, 3);
        }
        jceOutputStream.j(this.audience_num, 4);
        jceOutputStream.j(this.real_num, 5);
        jceOutputStream.j(this.income, 6);
        jceOutputStream.i(this.duration, 7);
        String head_img = this.head_img;
        if (head_img != null) {
            jceOutputStream.m(head_img, 8);
        }
        ArrayList<ScreenShot> vctScreenShot = this.vctScreenShot;
        // Skipped when null; this is the state left by every constructor except the two longest.
        if (vctScreenShot != null) {
            jceOutputStream.n(vctScreenShot, 9);
        }
        jceOutputStream.i(this.reported_times, 10);
        jceOutputStream.i(this.top_confidence, 11);
    }
}
