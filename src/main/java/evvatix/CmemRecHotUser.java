/*
 * Stores a list of hot-user entries with creation and update times and serializes them as JCE
 * fields under tags 0, 1 and 2. readFrom decodes the list through the static sample list and falls
 * back to the current time values when a time tag is absent. writeTo uses the same tags, leaving
 * out only a null list.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemRecHotUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<HotUserInfo> vctList = null;
    public long uCreateTime = 0L;
    public long uUpdateTime = 0L;

    public CmemRecHotUser() {
    }

    public CmemRecHotUser(ArrayList<HotUserInfo> _vctList) {
        this.vctList = _vctList;
    }

    public CmemRecHotUser(ArrayList<HotUserInfo> _vctList, long _uCreateTime) {
        this.vctList = _vctList;
        this.uCreateTime = _uCreateTime;
    }

    public CmemRecHotUser(ArrayList<HotUserInfo> _vctList, long _uCreateTime, long _uUpdateTime) {
        this.vctList = _vctList;
        this.uCreateTime = _uCreateTime;
        this.uUpdateTime = _uUpdateTime;
    }

    @Override
    public void readFrom(JceInputStream _ios) {
        this.vctList = (ArrayList<HotUserInfo>) _ios.read(cache_vctList, 0, false);
        this.uCreateTime = _ios.read(this.uCreateTime, 1, false);
        this.uUpdateTime = _ios.read(this.uUpdateTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _ios) {
        if (this.vctList != null) {
            _ios.write(this.vctList, 0);
        }

        _ios.write(this.uCreateTime, 1);
        _ios.write(this.uUpdateTime, 2);
    }

    /**
     * Holds one default HotUserInfo so the reader can build elements of the right type for tag 0.
     */
    public static ArrayList<HotUserInfo> cache_vctList;

    static {
        cache_vctList = new ArrayList<HotUserInfo>();
        HotUserInfo info = new HotUserInfo();
        cache_vctList.add(info);
    }
}
