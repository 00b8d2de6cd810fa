/*
 * One win record made of three numeric fields, encoded with JCE tags 0, 1 and 2 in both readFrom
 * and writeTo.
 */
package obdezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 单条获奖记录
 */
public class LatestItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public int iLevel = 0;    //奖品等级
    public long uTs = 0L;

    public LatestItem() {
    }

    public LatestItem(long uUid) {
        this.uUid = uUid;
    }

    public LatestItem(long uUid, int iLevel) {
        this.uUid = uUid;
        this.iLevel = iLevel;
    }

    public LatestItem(long uUid, int iLevel, long uTs) {
        this.uUid = uUid;
        this.iLevel = iLevel;
        this.uTs = uTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the fallback, so a tag missing from the
        // input leaves that field as it was, such as 0 on a new object.
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.iLevel = jceInputStream.read(this.iLevel, 1, false);
        this.uTs = jceInputStream.read(this.uTs, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // All three fields are primitives, so each is written unconditionally.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.iLevel, 1);
        jceOutputStream.write(this.uTs, 2);
    }
}
