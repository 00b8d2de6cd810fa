/*
 * Answers a group-info request with the caller's own group id, a role number, nested
 * GroupBasicInfo and GroupStats structs, and an apply id, using tags 0 to 4. The nested structs
 * start as null and are read using static default instances shared by every object of this class.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGroupInfoRsp extends JceStruct {


    private static final long serialVersionUID = 0L;
    public static int cache_role;
    /**
     * Passed with tag 2 to the struct read, and the result is cast to GroupBasicInfo. Because this
     * instance is static and shared, changing its fields affects every later read.
     */
    public static GroupBasicInfo cache_basic_info = new GroupBasicInfo();
    public static GroupStats cache_stats = new GroupStats();
    public long my_group_id = 0L;
    /**
     * An int code read and written at tag 1; it is always written and is 0 when unset.
     */
    public int role = 0;
    public GroupBasicInfo basic_info = null;
    public GroupStats stats = null;
    public long my_apply_id = 0L;

    public GetGroupInfoRsp() {
    }

    public GetGroupInfoRsp(long my_group_id) {
        this.my_group_id = my_group_id;
    }

    public GetGroupInfoRsp(long my_group_id, int role) {
        this.my_group_id = my_group_id;
        this.role = role;
    }

    public GetGroupInfoRsp(long my_group_id, int role, GroupBasicInfo basic_info) {
        this.my_group_id = my_group_id;
        this.role = role;
        this.basic_info = basic_info;
    }

    public GetGroupInfoRsp(long my_group_id, int role, GroupBasicInfo basic_info, GroupStats stats) {
        this.my_group_id = my_group_id;
        this.role = role;
        this.basic_info = basic_info;
        this.stats = stats;
    }

    public GetGroupInfoRsp(long my_group_id, int role, GroupBasicInfo basic_info, GroupStats stats, long my_apply_id) {
        this.my_group_id = my_group_id;
        this.role = role;
        this.basic_info = basic_info;
        this.stats = stats;
        this.my_apply_id = my_apply_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.my_group_id = jceInputStream.f(this.my_group_id, 0, false);
        this.role = jceInputStream.e(this.role, 1, false);
        // Each cast holds only when the read returns an object of the same class as the cached
        // instance passed in.
        this.basic_info = (GroupBasicInfo) jceInputStream.g(cache_basic_info, 2, false);
        this.stats = (GroupStats) jceInputStream.g(cache_stats, 3, false);
        this.my_apply_id = jceInputStream.f(this.my_apply_id, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.my_group_id, 0);
        jceOutputStream.i(this.role, 1);
        // Each nested struct is written only when it is non-null, while the two long ids and role
        // are always written. An empty response therefore still carries tags 0, 1 and 4.
        GroupBasicInfo basic_info = this.basic_info;
        if (basic_info != null) {
            jceOutputStream.k(basic_info, 2);
        }
        GroupStats stats = this.stats;
        if (stats != null) {
            jceOutputStream.k(stats, 3);
        }
        jceOutputStream.j(this.my_apply_id, 4);
    }
}
