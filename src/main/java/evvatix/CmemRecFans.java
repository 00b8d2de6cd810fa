/*
 * Stores a list of RecFans entries with a time value as JCE fields, the list under tag 0 and the
 * time under tag 1, reading and writing them in the same tag order.
 */
package evvatix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemRecFans extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<RecFans> vctList = null;
    public long uTime = 0L;

    public CmemRecFans() {
    }

    public CmemRecFans(ArrayList<RecFans> _vctList) {
        this.vctList = _vctList;
    }

    public CmemRecFans(ArrayList<RecFans> _vctList, long _uTime) {
        this.vctList = _vctList;
        this.uTime = _uTime;
    }

    @Override
    public void readFrom(JceInputStream _ios) {
        this.vctList = (ArrayList<RecFans>) _ios.read(cache_vctList, 0, false);
        this.uTime = _ios.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _ios) {
        if (this.vctList != null) {
            // Skipping a null list keeps tag 0 out of the output, while tag 1 is always written,
            // even when uTime is 0.
            _ios.write(this.vctList, 0);
        }

        _ios.write(this.uTime, 1);
    }

    public static ArrayList<RecFans> cache_vctList;

    static {
        cache_vctList = new ArrayList<RecFans>();
        RecFans fans = new RecFans();
        cache_vctList.add(fans);
    }
}
