/*
 * Holds the filter and paging values of a request for user direct rules, and moves them in and out
 * through the JceStruct hooks readFrom and writeTo. The nine constructors form a chain of
 * overloads. Each one takes one more leading field in declaration order and gives every field it
 * doesn't take a default: an empty string for text, null for lists and zero for numbers. writeTo
 * always writes the four number fields but skips any string or list that is null, so a field left
 * null is absent from the output rather than written empty. The two static lists are fixed at
 * class load, and within this class they are only passed to readFrom.
 */
package meltevel;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetUserDirectRuleReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uRuleID;
    public String strRuleName;
    public int iStatus;
    public String strCreator;
    /**
     * Null unless passed to a constructor or assigned later. While it is null, writeTo leaves out
     * field 4.
     */
    public ArrayList<String> vctCreateTimeRange;
    public String strLastModifier;
    public ArrayList<String> vctLastModifyTimeRange;
    public int iPage;
    public int iPageSize;
    /**
     * A single-entry list holding one empty string, built in the static block. It is the list
     * argument readFrom supplies when reading field 4, and cache_vctLastModifyTimeRange does the
     * same for field 6.
     */
    public static ArrayList<String> cache_vctCreateTimeRange;
    public static ArrayList<String> cache_vctLastModifyTimeRange;

    /**
     * Text fields start as empty strings, not null, so a default-built request still writes fields
     * 1, 3 and 5. Both lists stay null, so fields 4 and 6 are not written.
     */
    public GetUserDirectRuleReq() {
        this.uRuleID = 0L;
        this.strRuleName = "";
        this.iStatus = 0;
        this.strCreator = "";
        this.vctCreateTimeRange = null;
        this.strLastModifier = "";
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
    }

    /**
     * The other fields get the same defaults as the no-argument constructor, and the shorter
     * overloads that follow keep that pattern.
     */
    public GetUserDirectRuleReq(long uRuleID) {
        this.strRuleName = "";
        this.iStatus = 0;
        this.strCreator = "";
        this.vctCreateTimeRange = null;
        this.strLastModifier = "";
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.uRuleID = uRuleID;
    }

    public GetUserDirectRuleReq(long uRuleID, String strRuleName) {
        this.iStatus = 0;
        this.strCreator = "";
        this.vctCreateTimeRange = null;
        this.strLastModifier = "";
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
    }

    public GetUserDirectRuleReq(long uRuleID, String strRuleName, int iStatus) {
        this.strCreator = "";
        this.vctCreateTimeRange = null;
        this.strLastModifier = "";
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iStatus = iStatus;
    }

    public GetUserDirectRuleReq(long uRuleID, String strRuleName, int iStatus, String strCreator) {
        this.vctCreateTimeRange = null;
        this.strLastModifier = "";
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iStatus = iStatus;
        this.strCreator = strCreator;
    }

    public GetUserDirectRuleReq(long uRuleID, String strRuleName, int iStatus, String strCreator, ArrayList<String> vctCreateTimeRange) {
        this.strLastModifier = "";
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iStatus = iStatus;
        this.strCreator = strCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
    }

    public GetUserDirectRuleReq(long uRuleID, String strRuleName, int iStatus, String strCreator, ArrayList<String> vctCreateTimeRange, String strLastModifier) {
        this.vctLastModifyTimeRange = null;
        this.iPage = 0;
        this.iPageSize = 0;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iStatus = iStatus;
        this.strCreator = strCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.strLastModifier = strLastModifier;
    }

    public GetUserDirectRuleReq(long uRuleID, String strRuleName, int iStatus, String strCreator, ArrayList<String> vctCreateTimeRange, String strLastModifier, ArrayList<String> vctLastModifyTimeRange) {
        this.iPage = 0;
        this.iPageSize = 0;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iStatus = iStatus;
        this.strCreator = strCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.strLastModifier = strLastModifier;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
    }

    public GetUserDirectRuleReq(long uRuleID, String strRuleName, int iStatus, String strCreator, ArrayList<String> vctCreateTimeRange, String strLastModifier, ArrayList<String> vctLastModifyTimeRange, int iPage) {
        this.iPageSize = 0;
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iStatus = iStatus;
        this.strCreator = strCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.strLastModifier = strLastModifier;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.iPage = iPage;
    }

    /**
     * Stores every argument as given, with no null or range checks. A null string or list here
     * means writeTo omits that field. Lists are kept by reference, so changes the caller makes
     * afterwards are what gets written.
     */
    public GetUserDirectRuleReq(long uRuleID, String strRuleName, int iStatus, String strCreator, ArrayList<String> vctCreateTimeRange, String strLastModifier, ArrayList<String> vctLastModifyTimeRange, int iPage, int iPageSize) {
        this.uRuleID = uRuleID;
        this.strRuleName = strRuleName;
        this.iStatus = iStatus;
        this.strCreator = strCreator;
        this.vctCreateTimeRange = vctCreateTimeRange;
        this.strLastModifier = strLastModifier;
        this.vctLastModifyTimeRange = vctLastModifyTimeRange;
        this.iPage = iPage;
        this.iPageSize = iPageSize;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // Numeric reads pass the field's current value in along with its number, while string
        // reads pass only the number. The numbers 0 to 8 match the ones writeTo uses for the same
        // fields, so adding a field means giving it the same new number on both sides.
        this.uRuleID = jceInputStream.f(this.uRuleID, 0, false);
        this.strRuleName = jceInputStream.y(1, false);
        this.iStatus = jceInputStream.e(this.iStatus, 2, false);
        this.strCreator = jceInputStream.y(3, false);
        // The raw ArrayList cast is unchecked. Because of generic erasure, String elements are not
        // verified at runtime, so a wrong element type would only show up when an element is used.
        this.vctCreateTimeRange = (ArrayList) jceInputStream.h(cache_vctCreateTimeRange, 4, false);
        this.strLastModifier = jceInputStream.y(5, false);
        this.vctLastModifyTimeRange = (ArrayList) jceInputStream.h(cache_vctLastModifyTimeRange, 6, false);
        this.iPage = jceInputStream.e(this.iPage, 7, false);
        this.iPageSize = jceInputStream.e(this.iPageSize, 8, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // uRuleID, iStatus, iPage and iPageSize are written on every call, even when zero. Only
        // the reference fields are conditional.
        jceOutputStream.j(this.uRuleID, 0);
        // Copying into a local first means the field is read once, so the value that passed the
        // null check is the value that gets written.
        String strRuleName = this.strRuleName;
        if (strRuleName != null) {
            jceOutputStream.m(strRuleName, 1);
        }
        jceOutputStream.i(this.iStatus, 2);
        String strCreator = this.strCreator;
        if (strCreator != null) {
            jceOutputStream.m(strCreator, 3);
        }
        ArrayList<String> vctCreateTimeRange = this.vctCreateTimeRange;
        if (vctCreateTimeRange != null) {
            jceOutputStream.n(vctCreateTimeRange, 4);
        }
        String strLastModifier = this.strLastModifier;
        if (strLastModifier != null) {
            jceOutputStream.m(strLastModifier, 5);
        }
        ArrayList<String> vctLastModifyTimeRange = this.vctLastModifyTimeRange;
        if (vctLastModifyTimeRange != null) {
            jceOutputStream.n(vctLastModifyTimeRange, 6);
        }
        jceOutputStream.i(this.iPage, 7);
        jceOutputStream.i(this.iPageSize, 8);
    }

    static {
        // Each cache list gets exactly one empty-string element, and this happens once per class
        // load. Both lists are public and static, so they are shared by every instance's readFrom
        // call.
        ArrayList<String> createTimeRange = new ArrayList<>();
        cache_vctCreateTimeRange = createTimeRange;
        createTimeRange.add("");
        ArrayList<String> lastModifyTimeRange = new ArrayList<>();
        cache_vctLastModifyTimeRange = lastModifyTimeRange;
        lastModifyTimeRange.add("");
    }
}
