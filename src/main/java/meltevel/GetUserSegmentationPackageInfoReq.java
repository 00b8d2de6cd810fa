/*
 * Asks for package info for a list of integer rule IDs plus two integer options, passing them
 * through the JceStruct readFrom and writeTo hooks at field numbers 0 to 2. The constructors add
 * fields in declaration order and zero the ones not given. The ID list defaults to null, in which
 * case writeTo omits it, while both ints are always written.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUserSegmentationPackageInfoReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Kept by reference, so changes the caller makes after construction are what writeTo sends. A
     * null list is skipped entirely, and an empty list is not.
     */
    public ArrayList<Integer> vctRuleIDs;
    public int iGetLatestFailedMsg;
    public int iGetInternalURL;
    public static ArrayList<Integer> cache_vctRuleIDs;

    public GetUserSegmentationPackageInfoReq() {
        this.vctRuleIDs = null;
        this.iGetLatestFailedMsg = 0;
        this.iGetInternalURL = 0;
    }

    public GetUserSegmentationPackageInfoReq(ArrayList<Integer> vctRuleIDs) {
        this.iGetLatestFailedMsg = 0;
        this.iGetInternalURL = 0;
        this.vctRuleIDs = vctRuleIDs;
    }

    public GetUserSegmentationPackageInfoReq(ArrayList<Integer> vctRuleIDs, int iGetLatestFailedMsg) {
        this.iGetInternalURL = 0;
        this.vctRuleIDs = vctRuleIDs;
        this.iGetLatestFailedMsg = iGetLatestFailedMsg;
    }

    public GetUserSegmentationPackageInfoReq(ArrayList<Integer> vctRuleIDs, int iGetLatestFailedMsg, int iGetInternalURL) {
        this.vctRuleIDs = vctRuleIDs;
        this.iGetLatestFailedMsg = iGetLatestFailedMsg;
        this.iGetInternalURL = iGetInternalURL;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vctRuleIDs = (ArrayList) jceInputStream.h(cache_vctRuleIDs, 0, false);
        this.iGetLatestFailedMsg = jceInputStream.e(this.iGetLatestFailedMsg, 1, false);
        this.iGetInternalURL = jceInputStream.e(this.iGetInternalURL, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<Integer> vctRuleIDs = this.vctRuleIDs;
        if (vctRuleIDs != null) {
            jceOutputStream.n(vctRuleIDs, 0);
        }
        jceOutputStream.i(this.iGetLatestFailedMsg, 1);
        jceOutputStream.i(this.iGetInternalURL, 2);
    }

    static {
        // add(0) autoboxes to Integer 0, giving the cache one Integer element. readFrom passes
        // this list for field 0.
        ArrayList<Integer> ruleIds = new ArrayList<>();
        cache_vctRuleIDs = ruleIds;
        ruleIds.add(0);
    }
}
