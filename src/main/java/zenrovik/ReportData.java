/*
 * Carries one report, made of a string id, a long user id and four int fields, as a JceStruct.
 * writeTo and readFrom share tags 0 to 5 in the same order. readFrom passes true for tags 0 and 1
 * and false for tags 2 to 5, and the constructors fill a leading run of fields while the rest keep
 * their defaults.
 */
package zenrovik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReportData extends JceStruct{
    private static final long serialVersionUID = 0L;

    /**
     * Every field is written. ugcid goes out at tag 0 with no null check, and uid, the only long
     * field, uses a different call from the int tags 2 to 5.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.m(ugcid, 0);
        _os.j(uid, 1);
        _os.i(play_time, 2);
        _os.i(scene_id, 3);
        _os.i(activity_id, 4);
        _os.i(theme_id, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        ugcid = _is.y(0, true);
        uid = _is.f(uid, 1, true);
        play_time = _is.e(play_time, 2, false);
        scene_id = _is.e(scene_id, 3, false);
        activity_id = _is.e(activity_id, 4, false);
        theme_id = _is.e(theme_id, 5, false);
    }

    /**
     * Starts as an empty string rather than null, which matters because writeTo writes tag 0
     * unconditionally.
     */
    public String ugcid = "";
    public long uid = 0;
    public int play_time = 0;
    public int scene_id = 0;
    public int activity_id = 0;
    public int theme_id = 0;

    public ReportData() {

    }

    public ReportData(String ugcid) {
        this.ugcid = ugcid;
    }

    /**
     * Constructors set fields in declaration order; ReportData("a1", 9L) leaves play_time,
     * scene_id, activity_id and theme_id at 0.
     */
    public ReportData(String ugcid, long uid) {
        this.ugcid = ugcid;
        this.uid = uid;
    }

    public ReportData(String ugcid, long uid, int play_time) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.play_time = play_time;
    }

    public ReportData(String ugcid, long uid, int play_time, int scene_id) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.play_time = play_time;
        this.scene_id = scene_id;
    }

    public ReportData(String ugcid, long uid, int play_time, int scene_id, int activity_id) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.play_time = play_time;
        this.scene_id = scene_id;
        this.activity_id = activity_id;
    }

    public ReportData(String ugcid, long uid, int play_time, int scene_id, int activity_id, int theme_id) {
        this.ugcid = ugcid;
        this.uid = uid;
        this.play_time = play_time;
        this.scene_id = scene_id;
        this.activity_id = activity_id;
        this.theme_id = theme_id;
    }

}
