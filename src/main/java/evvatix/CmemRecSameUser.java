/*
 * Stores two lists of SameUserInfo entries, a ranked list and a new list, with creation and update
 * times, serialized as JCE tags 0 to 3. Each list is written only when non-null, and each has its
 * own static sample list for decoding. The constructors fill fields from left to right, so the one
 * taking only the ranked list leaves vctNewList null and both times 0.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemRecSameUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<SameUserInfo> vctRankList = null;
    public ArrayList<SameUserInfo> vctNewList = null;
    public long uCreateTime = 0L;
    public long uUpdateTime = 0L;

    public CmemRecSameUser() {
    }

    public CmemRecSameUser(ArrayList<SameUserInfo> _vctRankList) {
        this.vctRankList = _vctRankList;
    }

    public CmemRecSameUser(ArrayList<SameUserInfo> _vctRankList, ArrayList<SameUserInfo> _vctNewList) {
        this.vctRankList = _vctRankList;
        this.vctNewList = _vctNewList;
    }

    public CmemRecSameUser(ArrayList<SameUserInfo> _vctRankList, ArrayList<SameUserInfo> _vctNewList, long _uCreateTime) {
        this.vctRankList = _vctRankList;
        this.vctNewList = _vctNewList;
        this.uCreateTime = _uCreateTime;
    }

    public CmemRecSameUser(ArrayList<SameUserInfo> _vctRankList, ArrayList<SameUserInfo> _vctNewList, long _uCreateTime, long _uUpdateTime) {
        this.vctRankList = _vctRankList;
        this.vctNewList = _vctNewList;
        this.uCreateTime = _uCreateTime;
        this.uUpdateTime = _uUpdateTime;
    }

    @Override
    public void readFrom(JceInputStream _ios) {
        this.vctRankList = (ArrayList<SameUserInfo>) _ios.read(cache_vctRankList, 0, false);
        // The new list is decoded from tag 1 with its own sample, separate from the ranked list's
        // sample, though both hold a default SameUserInfo.
        this.vctNewList = (ArrayList<SameUserInfo>) _ios.read(cache_vctNewList, 1, false);
        this.uCreateTime = _ios.read(this.uCreateTime, 2, false);
        this.uUpdateTime = _ios.read(this.uUpdateTime, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _ios) {
        if (this.vctRankList != null) {
            _ios.write(this.vctRankList, 0);
        }

        if (this.vctNewList != null) {
            _ios.write(this.vctNewList, 1);
        }

        // The times are always written, so an instance with both lists null still yields tags 2
        // and 3.
        _ios.write(this.uCreateTime, 2);
        _ios.write(this.uUpdateTime, 3);
    }

    /**
     * Each sample list is filled once in the static block with one default element.
     */
    public static ArrayList<SameUserInfo> cache_vctRankList;
    public static ArrayList<SameUserInfo> cache_vctNewList;

    static {
        cache_vctRankList = new ArrayList<SameUserInfo>();
        SameUserInfo rankInfo = new SameUserInfo();
        cache_vctRankList.add(rankInfo);
        cache_vctNewList = new ArrayList<SameUserInfo>();
        SameUserInfo newInfo = new SameUserInfo();
        cache_vctNewList.add(newInfo);
    }
}
