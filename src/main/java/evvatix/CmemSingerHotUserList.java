/*
 * Stores a singer's hot-user list with an update time and serializes them as JCE tags 0 and 1, the
 * list only when non-null and the time always.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 歌手热门用户列表
 */
public class CmemSingerHotUserList extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * 歌手热门用户列表
     */
    public ArrayList<SingerHotUser> vctUserList = null;
    /**
     * 更新时间
     */
    public long uUpdateTime = 0;

    public CmemSingerHotUserList() {

    }

    public CmemSingerHotUserList(ArrayList<SingerHotUser> vctUserList) {
        this.vctUserList = vctUserList;
    }

    public CmemSingerHotUserList(ArrayList<SingerHotUser> vctUserList, long uUpdateTime) {
        this.vctUserList = vctUserList;
        this.uUpdateTime = uUpdateTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUserList = (ArrayList<SingerHotUser>) jceInputStream.read(cache_vctUserList, 0, false);
        // The current uUpdateTime is passed as the fallback, so data without tag 1 leaves it at
        // its existing value, 0 on a new instance.
        this.uUpdateTime = jceInputStream.read(this.uUpdateTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vctUserList) {
            jceOutputStream.write(this.vctUserList, 0);
        }
        jceOutputStream.write(this.uUpdateTime, 1);
    }

    /**
     * One default SingerHotUser in this shared sample list gives the reader the element type for
     * tag 0.
     */
    public static ArrayList<SingerHotUser> cache_vctUserList = new ArrayList<>();

    static {
        cache_vctUserList.add(new SingerHotUser());
    }
}
