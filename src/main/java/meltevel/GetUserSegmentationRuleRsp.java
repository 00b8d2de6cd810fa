/*
 * Holds one page of user segmentation rule results, together with a message, a page number and a
 * total, and moves them to and from JCE streams. writeTo and readFrom use numbers 0 to 3 in field
 * order. vctRules and sMsg are skipped on write when null, while the two ints are always written.
 * The static cache_vctRules, holding one new UserSegmentationRule, is built at class load and
 * passed to _is.h on every read.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetUserSegmentationRuleRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public ArrayList<UserSegmentationRule> vctRules;
    public String sMsg;
    public int iPage;
    public int iTotal;
    public static ArrayList<UserSegmentationRule> cache_vctRules;

    /**
     * With these defaults vctRules is null, so a fresh response writes only numbers 1, 2 and 3.
     */
    public GetUserSegmentationRuleRsp() {
        this.vctRules = null;
        this.sMsg = "";
        this.iPage = 0;
        this.iTotal = 0;
    }

    /**
     * Each longer constructor adds the next field in declaration order and keeps the no-argument
     * defaults for the rest.
     */
    public GetUserSegmentationRuleRsp(ArrayList<UserSegmentationRule> vctRules) {
        this.sMsg = "";
        this.iPage = 0;
        this.iTotal = 0;
        this.vctRules = vctRules;
    }

    public GetUserSegmentationRuleRsp(ArrayList<UserSegmentationRule> vctRules, String sMsg) {
        this.iPage = 0;
        this.iTotal = 0;
        this.vctRules = vctRules;
        this.sMsg = sMsg;
    }

    public GetUserSegmentationRuleRsp(ArrayList<UserSegmentationRule> vctRules, String sMsg, int iPage) {
        this.iTotal = 0;
        this.vctRules = vctRules;
        this.sMsg = sMsg;
        this.iPage = iPage;
    }

    public GetUserSegmentationRuleRsp(ArrayList<UserSegmentationRule> vctRules, String sMsg, int iPage, int iTotal) {
        this.vctRules = vctRules;
        this.sMsg = sMsg;
        this.iPage = iPage;
        this.iTotal = iTotal;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vctRules != null) {
            _os.n(this.vctRules, 0);
        }
        if (this.sMsg != null) {
            _os.m(this.sMsg, 1);
        }
        _os.i(this.iPage, 2);
        _os.i(this.iTotal, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The raw ArrayList cast means the UserSegmentationRule element type is not checked at
        // assignment.
        this.vctRules = (ArrayList) _is.h(cache_vctRules, 0, false);
        this.sMsg = _is.y(1, false);
        this.iPage = _is.e(this.iPage, 2, false);
        this.iTotal = _is.e(this.iTotal, 3, false);
    }

    static {
        cache_vctRules = new ArrayList<>();
        cache_vctRules.add(new UserSegmentationRule());
    }
}
