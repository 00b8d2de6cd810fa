/*
 * Carries singer_id as a long plus singer_area, singer_mid, singer_name, singer_name_roma and
 * photo as strings, numbered 0 to 5 in that order. writeTo emits each number in turn and readFrom
 * fetches them in the same order, so a number changed in one method has to change in the other.
 * Each constructor fills a leading run of the fields and sets the rest to empty strings, and a
 * null string is left out on write.
 */
package obvabex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class StSingerDataSerialize extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * A primitive long that starts at 0L and is written on every call to writeTo.
     */
    public long singer_id;
    public String singer_area;
    public String singer_mid;
    public String singer_name;
    public String singer_name_roma;
    public String photo;

    public StSingerDataSerialize() {
        this.singer_id = 0L;
        this.singer_area = "";
        this.singer_mid = "";
        this.singer_name = "";
        this.singer_name_roma = "";
        this.photo = "";
    }

    public StSingerDataSerialize(long singerId) {
        this.singer_area = "";
        this.singer_mid = "";
        this.singer_name = "";
        this.singer_name_roma = "";
        this.photo = "";
        this.singer_id = singerId;
    }

    /**
     * For example, new StSingerDataSerialize(5L, "x") sets singer_id and singer_area and leaves
     * the other four strings empty, so all six numbers are still written.
     */
    public StSingerDataSerialize(long singerId, String singerArea) {
        this.singer_mid = "";
        this.singer_name = "";
        this.singer_name_roma = "";
        this.photo = "";
        this.singer_id = singerId;
        this.singer_area = singerArea;
    }

    public StSingerDataSerialize(long singerId, String singerArea, String singerMid) {
        this.singer_name = "";
        this.singer_name_roma = "";
        this.photo = "";
        this.singer_id = singerId;
        this.singer_area = singerArea;
        this.singer_mid = singerMid;
    }

    public StSingerDataSerialize(long singerId, String singerArea, String singerMid, String singerName) {
        this.singer_name_roma = "";
        this.photo = "";
        this.singer_id = singerId;
        this.singer_area = singerArea;
        this.singer_mid = singerMid;
        this.singer_name = singerName;
    }

    public StSingerDataSerialize(long singerId, String singerArea, String singerMid, String singerName, String singerNameRoma) {
        this.photo = "";
        this.singer_id = singerId;
        this.singer_area = singerArea;
        this.singer_mid = singerMid;
        this.singer_name = singerName;
        this.singer_name_roma = singerNameRoma;
    }

    /**
     * Stores each argument as given, photo included, with no null or length checks.
     */
    public StSingerDataSerialize(long singerId, String singerArea, String singerMid, String singerName, String singerNameRoma, String photo) {
        this.singer_id = singerId;
        this.singer_area = singerArea;
        this.singer_mid = singerMid;
        this.singer_name = singerName;
        this.singer_name_roma = singerNameRoma;
        this.photo = photo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The singer_id read receives the field's current value; the five string reads take only a
        // number and replace their fields outright.
        this.singer_id = jceInputStream.f(this.singer_id, 0, false);
        this.singer_area = jceInputStream.y(1, false);
        this.singer_mid = jceInputStream.y(2, false);
        this.singer_name = jceInputStream.y(3, false);
        this.singer_name_roma = jceInputStream.y(4, false);
        this.photo = jceInputStream.y(5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.singer_id, 0);
        String singerArea = this.singer_area;
        if (singerArea != null) {
            jceOutputStream.m(singerArea, 1);
        }
        String singerMid = this.singer_mid;
        if (singerMid != null) {
            jceOutputStream.m(singerMid, 2);
        }
        String singerName = this.singer_name;
        if (singerName != null) {
            jceOutputStream.m(singerName, 3);
        }
        String singerNameRoma = this.singer_name_roma;
        if (singerNameRoma != null) {
            jceOutputStream.m(singerNameRoma, 4);
        }
        String photo = this.photo;
        // photo, like the other strings, is written only when non-null, so number 5 may be absent
        // from the output.
        if (photo != null) {
            jceOutputStream.m(photo, 5);
        }
    }
}
