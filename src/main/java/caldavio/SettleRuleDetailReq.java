/*
 * Encodes a paged detail query: platform, month, settle type, status, page index and size, lUin,
 * an approval string and a list of QueryParam entries, under JCE tags 0 to 8. readFrom and writeTo
 * visit the tags in the same ascending order, and cache_params supplies the element type for the
 * list at tag 8. Numeric fields are always written; strings and the list only when non-null.
 */
package caldavio;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SettleRuleDetailReq extends JceStruct {
    public static int cache_iStatus = 0;
    public static ArrayList<QueryParam> cache_params = null;
    public int iMonth = 0;
    public int iPageIndex = 0;
    public int iPageSize = 0;
    public int iStatus = 0;
    public String strApprove = "";
    public ArrayList<QueryParam> params = null;
    public String strPlatform = "";
    public String strSettleType = "";
    public long lUin = 0;

    static {
        // One default QueryParam in the template list lets the reader build QueryParam elements
        // for tag 8.
        cache_params = new ArrayList<>();
        cache_params.add(new QueryParam());
    }

    public SettleRuleDetailReq() {
    }

    /**
     * Parameters are in tag order 0 to 8, not in the order the fields are declared.
     */
    public SettleRuleDetailReq(String strPlatform, int iMonth, String strSettleType, int iStatus, int iPageIndex, int iPageSize, long lUin, String strApprove, ArrayList<QueryParam> params) {
        this.strPlatform = strPlatform;
        this.iMonth = iMonth;
        this.strSettleType = strSettleType;
        this.iStatus = iStatus;
        this.iPageIndex = iPageIndex;
        this.iPageSize = iPageSize;
        this.lUin = lUin;
        this.strApprove = strApprove;
        this.params = params;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPlatform = jceInputStream.readString(0, false);
        this.iMonth = jceInputStream.read(this.iMonth, 1, false);
        this.strSettleType = jceInputStream.readString(2, false);
        // Numeric reads pass the current field value as the default, so absent tags keep whatever
        // the object already held, which is zero for a fresh instance.
        this.iStatus = jceInputStream.read(this.iStatus, 3, false);
        this.iPageIndex = jceInputStream.read(this.iPageIndex, 4, false);
        this.iPageSize = jceInputStream.read(this.iPageSize, 5, false);
        this.lUin = jceInputStream.read(this.lUin, 6, false);
        this.strApprove = jceInputStream.readString(7, false);
        // The raw cast drops the generic type; element decoding depends on the template list.
        this.params = (ArrayList) jceInputStream.read(cache_params, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPlatform = this.strPlatform;
        if (strPlatform != null) {
            jceOutputStream.write(strPlatform, 0);
        }
        jceOutputStream.write(this.iMonth, 1);
        String strSettleType = this.strSettleType;
        if (strSettleType != null) {
            jceOutputStream.write(strSettleType, 2);
        }
        jceOutputStream.write(this.iStatus, 3);
        // Tags 3 to 6 are written unconditionally, so even zero values appear in the output.
        jceOutputStream.write(this.iPageIndex, 4);
        jceOutputStream.write(this.iPageSize, 5);
        jceOutputStream.write(this.lUin, 6);
        String strApprove = this.strApprove;
        if (strApprove != null) {
            jceOutputStream.write(strApprove, 7);
        }
        // A null params list leaves tag 8 out entirely rather than sending an empty list.
        ArrayList<QueryParam> params = this.params;
        if (params != null) {
            jceOutputStream.write(params, 8);
        }
    }
}
