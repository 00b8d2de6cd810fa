/*
 * Stores a list of similar-friend entries with creation and update times as JCE tags 0, 1 and 2.
 * The list is written only when non-null and the two times are always written, so tags 1 and 2
 * appear even for a default instance.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemSimilarFriendList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 相似好友列表
     */
    public ArrayList<SimilarFriendInfo> vctList = null;
    /**
     * 创建时间
     */
    public long uCreateTime = 0L;
    /**
     * 更新时间
     */
    public long uUpdateTime = 0L;

    public CmemSimilarFriendList() {

    }

    public CmemSimilarFriendList(ArrayList<SimilarFriendInfo> vctList) {
        this.vctList = vctList;
    }

    public CmemSimilarFriendList(ArrayList<SimilarFriendInfo> vctList, long uCreateTime) {
        this.vctList = vctList;
        this.uCreateTime = uCreateTime;
    }

    public CmemSimilarFriendList(ArrayList<SimilarFriendInfo> vctList, long uCreateTime, long uUpdateTime) {
        this.vctList = vctList;
        this.uCreateTime = uCreateTime;
        this.uUpdateTime = uUpdateTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Decoding tag 0 relies on the static sample list holding one default SimilarFriendInfo.
        this.vctList = (ArrayList<SimilarFriendInfo>) jceInputStream.read(cache_vctList, 0, false);
        // Each time passes its current value as the fallback, so a missing tag leaves that field
        // unchanged.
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

    public static ArrayList<SimilarFriendInfo> cache_vctList = new ArrayList<>();

    static {
        cache_vctList.add(new SimilarFriendInfo());
    }
}
