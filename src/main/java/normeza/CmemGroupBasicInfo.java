/*
 * Carries a group's descriptive record (status, name, images, announcement, creator, create and
 * modify times, and an admin id list) and serializes it with JCE tags 0 through 8. The
 * constructors form a telescoping series in which each one sets one more field in tag order and
 * leaves the rest at their declared defaults. writeTo and readFrom pair each field with the same
 * tag, so a new field needs a new, unused tag in both methods.
 */
package normeza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CmemGroupBasicInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Fields start at zero, empty strings and a null admin list, and a fresh instance serializes
     * exactly these values.
     */
    public int group_status = 0;

    public String group_name = "";

    public String group_head_img = "";

    public String group_bg_img = "";

    public String group_announce = "";

    public long create_uid = 0L;

    public long create_time = 0L;

    public long modify_time = 0L;

    public ArrayList<Long> vec_admin = null;

    public CmemGroupBasicInfo() {
    }

    public CmemGroupBasicInfo(int group_status) {
        this.group_status = group_status;
    }

    public CmemGroupBasicInfo(int group_status, String group_name) {
        this.group_status = group_status;
        this.group_name = group_name;
    }

    public CmemGroupBasicInfo(int group_status, String group_name, String group_head_img) {
        this.group_status = group_status;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
    }

    public CmemGroupBasicInfo(int group_status, String group_name, String group_head_img, String group_bg_img) {
        this.group_status = group_status;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
        this.group_bg_img = group_bg_img;
    }

    public CmemGroupBasicInfo(int group_status, String group_name, String group_head_img, String group_bg_img, String group_announce) {
        this.group_status = group_status;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
        this.group_bg_img = group_bg_img;
        this.group_announce = group_announce;
    }

    public CmemGroupBasicInfo(int group_status, String group_name, String group_head_img, String group_bg_img, String group_announce, long create_uid) {
        this.group_status = group_status;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
        this.group_bg_img = group_bg_img;
        this.group_announce = group_announce;
        this.create_uid = create_uid;
    }

    public CmemGroupBasicInfo(int group_status, String group_name, String group_head_img, String group_bg_img, String group_announce, long create_uid, long create_time) {
        this.group_status = group_status;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
        this.group_bg_img = group_bg_img;
        this.group_announce = group_announce;
        this.create_uid = create_uid;
        this.create_time = create_time;
    }

    public CmemGroupBasicInfo(int group_status, String group_name, String group_head_img, String group_bg_img, String group_announce, long create_uid, long create_time, long modify_time) {
        this.group_status = group_status;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
        this.group_bg_img = group_bg_img;
        this.group_announce = group_announce;
        this.create_uid = create_uid;
        this.create_time = create_time;
        this.modify_time = modify_time;
    }

    /**
     * Sets every field. The admin list is stored by reference, so later changes the caller makes
     * to it show up in this object.
     */
    public CmemGroupBasicInfo(int group_status, String group_name, String group_head_img, String group_bg_img, String group_announce, long create_uid, long create_time, long modify_time, ArrayList<Long> vec_admin) {
        this.group_status = group_status;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
        this.group_bg_img = group_bg_img;
        this.group_announce = group_announce;
        this.create_uid = create_uid;
        this.create_time = create_time;
        this.modify_time = modify_time;
        this.vec_admin = vec_admin;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each numeric read passes the current field value as its default, so an absent optional
        // tag leaves that field unchanged. For example, data without tag 5 keeps create_uid at 0
        // on a fresh object.
        this.group_status = input.readInt(this.group_status, 0, false);
        // Unlike the numeric reads, the string reads take no default argument, so the field's
        // current value is not what fills a missing tag.
        this.group_name = input.readString(1, false);
        this.group_head_img = input.readString(2, false);
        this.group_bg_img = input.readString(3, false);
        this.group_announce = input.readString(4, false);
        this.create_uid = input.readLong(this.create_uid, 5, false);
        this.create_time = input.readLong(this.create_time, 6, false);
        this.modify_time = input.readLong(this.modify_time, 7, false);
        // cache_vec_admin is passed as the template that tells the reader each element is a Long.
        this.vec_admin = (ArrayList<Long>) input.readList(cache_vec_admin, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Numbers are written unconditionally. Only the reference-typed fields below are guarded,
        // because a null string or list is skipped and its tag does not appear.
        output.writeInt(this.group_status, 0);
        if (null != this.group_name) {
            output.writeString(this.group_name, 1);
        }
        if (null != this.group_head_img) {
            output.writeString(this.group_head_img, 2);
        }
        if (null != this.group_bg_img) {
            output.writeString(this.group_bg_img, 3);
        }
        if (null != this.group_announce) {
            output.writeString(this.group_announce, 4);
        }
        output.writeLong(this.create_uid, 5);
        output.writeLong(this.create_time, 6);
        output.writeLong(this.modify_time, 7);
        if (null != this.vec_admin) {
            output.writeList(this.vec_admin, 8);
        }
    }

    /**
     * Static template list holding one Long 0L, built once at class load and shared by every
     * readFrom call. It only describes the element type.
     */
    public static ArrayList<Long> cache_vec_admin = new ArrayList<Long>();

    static {
        Long tmp0 = 0L;
        cache_vec_admin.add(tmp0);
    }
}
