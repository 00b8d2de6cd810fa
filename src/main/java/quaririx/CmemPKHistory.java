/*
 * Holds a list of PKInfo history entries and a time, encoded as JCE tags 0 and 1; a null list is
 * left out when writing.
 */
package quaririx;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import zenriza.PKInfo;

/**
 * pkhistory类
 */
public class CmemPKHistory extends JceStruct {
    private static final long serialVersionUID = 0;

    /**
     * Shared template whose single PKInfo element tells the JCE reader what type each decoded
     * history entry has.
     */
    public static ArrayList<PKInfo> cache_vecPKHistory = new ArrayList<PKInfo>();

    static {
        cache_vecPKHistory.add(new PKInfo());
    }

    public ArrayList<PKInfo> vecPKHistory = null;
    public long uTime = 0;

    public CmemPKHistory() {

    }

    public CmemPKHistory(ArrayList<PKInfo> vecPKHistory) {
        this.vecPKHistory = vecPKHistory;
    }

    public CmemPKHistory(ArrayList<PKInfo> vecPKHistory, long uTime) {
        this.vecPKHistory = vecPKHistory;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as optional, matching writeTo, which skips it when the list is null.
        this.vecPKHistory = (ArrayList<PKInfo>)jceInputStream.read(cache_vecPKHistory, 0, false);
        this.uTime = jceInputStream.read(this.uTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.vecPKHistory) {
            jceOutputStream.write(this.vecPKHistory, 0);
        }
        jceOutputStream.write(this.uTime, 1);
    }
}
