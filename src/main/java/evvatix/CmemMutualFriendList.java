/*
 * Stores a list of mutual-follow user entries with creation and update times, and maps them to JCE
 * tags 0, 1 and 2. The list is written only when non-null, while both times are always written, so
 * an instance with a null list still produces tags 1 and 2.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemMutualFriendList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 互关用户列表
     */
    public ArrayList<MutualFriendInfo> vctList = null;
    /**
     * 创建时间
     */
    public long uCreateTime = 0L;
    /**
     * 更新时间
     */
    public long uUpdateTime = 0L;

    public CmemMutualFriendList() {

    }

    public CmemMutualFriendList(ArrayList<MutualFriendInfo> vctList) {
        this.vctList = vctList;
    }

    public CmemMutualFriendList(ArrayList<MutualFriendInfo> vctList, long uCreateTime) {
        this.vctList = vctList;
        this.uCreateTime = uCreateTime;
    }

    public CmemMutualFriendList(ArrayList<MutualFriendInfo> vctList, long uCreateTime, long uUpdateTime) {
        this.vctList = vctList;
        this.uCreateTime = uCreateTime;
        this.uUpdateTime = uUpdateTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The static sample list, seeded with one default MutualFriendInfo, supplies the element
        // type the reader needs for tag 0.
        this.vctList = (ArrayList<MutualFriendInfo>) jceInputStream.read(cache_vctList, 0, false);
        // Each time field passes its current value as the fallback when its tag is absent, so data
        // without tag 2 leaves uUpdateTime at 0 on a new instance.
        this.uCreateTime = jceInputStream.read(this.uCreateTime, 1, false);
        this.uUpdateTime = jceInputStream.read(this.uUpdateTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vctList) {
            jceOutputStream.write(this.vctList, 0);
        }
        jceOutputStream.write(this.uCreateTime, 1);
        jceOutputStream.write(this.uUpdateTime, 2);
    }

    public static ArrayList<MutualFriendInfo> cache_vctList = new ArrayList<>();

    static {
        cache_vctList.add(new MutualFriendInfo());
    }
}
