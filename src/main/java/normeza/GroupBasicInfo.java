/*
 * Models a record of seven fields as a JceStruct: an int status, four Strings for name, head
 * image, background image and announcement, a long create_uid and a String create_muid. The
 * overloaded constructors fill fields left to right, and each one defaults the fields it does not
 * take. writeTo emits the fields under numbers 0 to 6 in declaration order, and readFrom assigns
 * them back under the same numbers. A field's number must therefore stay identical in both
 * methods, or a round trip puts values into the wrong fields.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 群基础信息
 */
public class GroupBasicInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 群状态
     */
    public int group_status;
    /**
     * 群名称
     */
    public String group_name;
    /**
     * 群头像
     */
    public String group_head_img;
    /**
     * 群背景图
     */
    public String group_bg_img;
    /**
     * 群公告
     */
    public String group_announce;
    /**
     * 群主-uid
     */
    public long create_uid;
    /**
     * 群主-muid
     */
    public String create_muid;

    /**
     * The default state has no nulls: every String starts as "" and both numbers start at 0, so
     * writeTo emits all seven fields for a freshly built instance.
     */
    public GroupBasicInfo() {
        this.group_status = 0;
        this.group_name = "";
        this.group_head_img = "";
        this.group_bg_img = "";
        this.group_announce = "";
        this.create_uid = 0L;
        this.create_muid = "";
    }

    /**
     * Each wider overload sets the leading fields it receives and gives the rest the no-argument
     * defaults. A null String passed in is stored as null, and writeTo then leaves that field out.
     */
    public GroupBasicInfo(int group_status) {
        this.group_name = "";
        this.group_head_img = "";
        this.group_bg_img = "";
        this.group_announce = "";
        this.create_uid = 0L;
        this.create_muid = "";
        this.group_status = group_status;
    }

    public GroupBasicInfo(int group_status, String group_name) {
        this.group_head_img = "";
        this.group_bg_img = "";
        this.group_announce = "";
        this.create_uid = 0L;
        this.create_muid = "";
        this.group_status = group_status;
        this.group_name = group_name;
    }

    public GroupBasicInfo(int group_status, String group_name, String group_head_img) {
        this.group_bg_img = "";
        this.group_announce = "";
        this.create_uid = 0L;
        this.create_muid = "";
        this.group_status = group_status;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
    }

    public GroupBasicInfo(int group_status, String group_name, String group_head_img, String group_bg_img) {
        this.group_announce = "";
        this.create_uid = 0L;
        this.create_muid = "";
        this.group_status = group_status;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
        this.group_bg_img = group_bg_img;
    }

    public GroupBasicInfo(int group_status, String group_name, String group_head_img, String group_bg_img, String group_announce) {
        this.create_uid = 0L;
        this.create_muid = "";
        this.group_status = group_status;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
        this.group_bg_img = group_bg_img;
        this.group_announce = group_announce;
    }

    public GroupBasicInfo(int group_status, String group_name, String group_head_img, String group_bg_img, String group_announce, long create_uid) {
        this.create_muid = "";
        this.group_status = group_status;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
        this.group_bg_img = group_bg_img;
        this.group_announce = group_announce;
        this.create_uid = create_uid;
    }

    /**
     * The only constructor that sets every field, so none of the "" or 0L defaults apply here.
     */
    public GroupBasicInfo(int group_status, String group_name, String group_head_img, String group_bg_img, String group_announce, long create_uid, String create_muid) {
        this.group_status = group_status;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
        this.group_bg_img = group_bg_img;
        this.group_announce = group_announce;
        this.create_uid = create_uid;
        this.create_muid = create_muid;
    }

    /**
     * Reads the fields in the order and under the numbers writeTo uses. For group_status and
     * create_uid the call also receives the field's current value, while each String read receives
     * only its number and false.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.group_status = jceInputStream.e(this.group_status, 0, false);
        this.group_name = jceInputStream.y(1, false);
        this.group_head_img = jceInputStream.y(2, false);
        this.group_bg_img = jceInputStream.y(3, false);
        this.group_announce = jceInputStream.y(4, false);
        this.create_uid = jceInputStream.f(this.create_uid, 5, false);
        this.create_muid = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // group_status and create_uid are written even when zero, unlike the String fields.
        jceOutputStream.i(this.group_status, 0);
        // Each String is copied to a local, then written only when non-null. For example, an
        // instance whose group_name is null writes numbers 0 and 2 to 6 but not 1.
        String group_name = this.group_name;
        if (group_name != null) {
            jceOutputStream.m(group_name, 1);
        }
        String group_head_img = this.group_head_img;
        if (group_head_img != null) {
            jceOutputStream.m(group_head_img, 2);
        }
        String group_bg_img = this.group_bg_img;
        if (group_bg_img != null) {
            jceOutputStream.m(group_bg_img, 3);
        }
        String group_announce = this.group_announce;
        if (group_announce != null) {
            jceOutputStream.m(group_announce, 4);
        }
        // create_uid sits at number 5 between the String at 4 and the String at 6, and it is
        // written unconditionally.
        jceOutputStream.j(this.create_uid, 5);
        String create_muid = this.create_muid;
        if (create_muid != null) {
            jceOutputStream.m(create_muid, 6);
        }
    }
}
