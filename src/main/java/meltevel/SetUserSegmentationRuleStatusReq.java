/*
 * Carries a list of integer rule IDs, a status, a modifier name, a long latest-execution time and
 * an integer source flag as a JCE struct under tags 0 to 4. writeTo and readFrom walk the fields
 * in the same tag order, and the static prototype list supplies the element type when the ID list
 * is decoded.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetUserSegmentationRuleStatusReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * 规则ID
     */
    public ArrayList<Integer> vctRuleIDs = null;
    /**
     * 状态
     */
    public int iStatus = 0;
    /**
     * 修改人
     */
    public String sModifier = "";
    /**
     * 最近一次执行时间
     */
    public long lLatestExecTime = 0;
    /**
     * 是否来自太极
     */
    public int iFromTaiJi = 0;

    public SetUserSegmentationRuleStatusReq() {
    }

    /**
     * Each constructor stores the caller's list reference as is, so later changes to that list
     * show up in this request; fields not passed keep their initializer values.
     */
    public SetUserSegmentationRuleStatusReq(ArrayList<Integer> vctRuleIDs) {
        this.vctRuleIDs = vctRuleIDs;
    }

    public SetUserSegmentationRuleStatusReq(ArrayList<Integer> vctRuleIDs, int iStatus) {
        this.vctRuleIDs = vctRuleIDs;
        this.iStatus = iStatus;
    }

    public SetUserSegmentationRuleStatusReq(ArrayList<Integer> vctRuleIDs, int iStatus, String sModifier) {
        this.vctRuleIDs = vctRuleIDs;
        this.iStatus = iStatus;
        this.sModifier = sModifier;
    }

    public SetUserSegmentationRuleStatusReq(ArrayList<Integer> vctRuleIDs, int iStatus, String sModifier, long lLatestExecTime) {
        this.vctRuleIDs = vctRuleIDs;
        this.iStatus = iStatus;
        this.sModifier = sModifier;
        this.lLatestExecTime = lLatestExecTime;
    }

    public SetUserSegmentationRuleStatusReq(ArrayList<Integer> vctRuleIDs, int iStatus, String sModifier, long lLatestExecTime, int iFromTaiJi) {
        this.vctRuleIDs = vctRuleIDs;
        this.iStatus = iStatus;
        this.sModifier = sModifier;
        this.lLatestExecTime = lLatestExecTime;
        this.iFromTaiJi = iFromTaiJi;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the static one-element list lets the decoder know that the elements are
        // Integers.
        this.vctRuleIDs = (ArrayList<Integer>) jceInputStream.read(cache_vctRuleIDs, 0, false);
        this.iStatus = jceInputStream.read(this.iStatus, 1, false);
        this.sModifier = jceInputStream.readString(2, false);
        this.lLatestExecTime = jceInputStream.read(this.lLatestExecTime, 3, false);
        this.iFromTaiJi = jceInputStream.read(this.iFromTaiJi, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list or a null modifier is skipped, so its tag is absent; tags 1, 3 and 4 hold
        // primitives and are always written.
        if (null != this.vctRuleIDs) {
            jceOutputStream.write(this.vctRuleIDs, 0);
        }
        jceOutputStream.write(this.iStatus, 1);
        String modifier = this.sModifier;
        if (null != modifier) {
            jceOutputStream.write(modifier, 2);
        }
        jceOutputStream.write(this.lLatestExecTime, 3);
        jceOutputStream.write(this.iFromTaiJi, 4);
    }

    /**
     * Static initialization fills this prototype before any instance exists, even though it is
     * declared after the methods that use it.
     */
    public static ArrayList<Integer> cache_vctRuleIDs = new ArrayList<Integer>();
    static {
        cache_vctRuleIDs.add(0);
    }
}
