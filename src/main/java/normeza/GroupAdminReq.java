/*
 * Carries a group administration request: an int request type at tag 0, followed by name,
 * head-image, background-image and announcement strings at tags 1 to 4. readFrom and writeTo walk
 * the tags in the same order, and each string is written only when it is non-null. The
 * constructors set a leading run of the five fields.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GroupAdminReq extends JceStruct {


    private static final long serialVersionUID = 0L;
    public static int cache_req_type;
    /**
     * The only non-string field; it is always written at tag 0, even at its default of 0.
     */
    public int req_type = 0;
    public String group_name = "";
    public String group_head_img = "";
    public String group_bg_img = "";
    public String group_announce = "";

    /**
     * Leaves every string empty rather than null, so writeTo emits all five tags.
     */
    public GroupAdminReq() {
    }

    public GroupAdminReq(int req_type) {
        this.req_type = req_type;
    }

    public GroupAdminReq(int req_type, String group_name) {
        this.req_type = req_type;
        this.group_name = group_name;
    }

    public GroupAdminReq(int req_type, String group_name, String group_head_img) {
        this.req_type = req_type;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
    }

    /**
     * To set the background image through a constructor, group_name and group_head_img must be
     * passed as well; no overload sets a later field on its own.
     */
    public GroupAdminReq(int req_type, String group_name, String group_head_img, String group_bg_img) {
        this.req_type = req_type;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
        this.group_bg_img = group_bg_img;
    }

    public GroupAdminReq(int req_type, String group_name, String group_head_img, String group_bg_img, String group_announce) {
        this.req_type = req_type;
        this.group_name = group_name;
        this.group_head_img = group_head_img;
        this.group_bg_img = group_bg_img;
        this.group_announce = group_announce;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.req_type = jceInputStream.e(this.req_type, 0, false);
        this.group_name = jceInputStream.y(1, false);
        this.group_head_img = jceInputStream.y(2, false);
        this.group_bg_img = jceInputStream.y(3, false);
        this.group_announce = jceInputStream.y(4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.req_type, 0);
        // A string set to null is left out of the output, while the empty default is still
        // written.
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
    }
}
