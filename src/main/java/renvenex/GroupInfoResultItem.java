/*
 * Pairs an int result code under tag 0 with an optional GroupInfo under tag 1. writeTo always
 * writes the int but writes the GroupInfo only when non-null. readFrom passes the current ret
 * value and a shared static GroupInfo sample to the reader with their tags.
 */
package renvenex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GroupInfoResultItem extends JceStruct {
    public static GroupInfo cache_groupInfo;
    private static final long serialVersionUID = 0;
    public GroupInfo groupInfo = null;
    public int ret = 0;

    static {
        GroupInfo defaultGroupInfo = new GroupInfo();
        cache_groupInfo = defaultGroupInfo;
    }

    public GroupInfoResultItem() {
    }

    /**
     * groupInfo stays null here, so writeTo emits only the result code.
     */
    public GroupInfoResultItem(int ret) {
        this.groupInfo = null;
        this.ret = ret;
    }

    public GroupInfoResultItem(int ret, GroupInfo groupInfo) {
        this.ret = ret;
        this.groupInfo = groupInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.ret = jceInputStream.e(this.ret, 0, false);
        this.groupInfo = (GroupInfo)jceInputStream.g(cache_groupInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.ret, 0);
        GroupInfo groupInfo = this.groupInfo;
        if(groupInfo != null) {
            jceOutputStream.k(groupInfo, 1);
        }
    }
}
