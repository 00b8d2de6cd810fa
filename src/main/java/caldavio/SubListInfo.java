/*
 * Describes one sub-list record: ids, name, file URL, month, three int codes, a FieldDo list, and
 * user and time strings. It is written to and read from a stream under tags 0 to 11 in declaration
 * order. readFrom and writeTo must give each field the same tag; for instance, strMonth sits at
 * tag 6 in both. SubListGetRsp and SubTaskGetInfoRsp hold lists of these records.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SubListInfo extends JceStruct {
    public static int cache_emPt;
    public static int cache_emStatus;
    public static int cache_emType;
    /**
     * Seeded with one FieldDo in the static block; this one shared list is passed with tag 8 on
     * every read, so it belongs to the class, not to any record.
     */
    public static ArrayList<FieldDo> cache_vecFileContent = new ArrayList<FieldDo>();
    public long lSubListId = 0;
    public String strName = "";
    public String strFileUrl = "";
    public int emType = 0;
    public int emStatus = 0;
    public long lListId = 0;
    public String strMonth = "";
    public int emPt = 0;
    /**
     * Starts as null, unlike the string fields, which start empty; while it stays null, writeTo
     * leaves tag 8 out.
     */
    public ArrayList<FieldDo> vecFileContent = null;
    public String strInsertUser = "";
    public String strApprovalUser = "";
    public String strLastModifyTime = "";

    static {
        cache_vecFileContent.add(new FieldDo());
    }

    public SubListInfo() {

    }

    public SubListInfo(long lSubListId, String strName, String strFileUrl, int emType, int emStatus, long lListId, String strMonth, int emPt, ArrayList<FieldDo> vecFileContent, String strInsertUser, String strApprovalUser, String strLastModifyTime) {
        this.lSubListId = lSubListId;
        this.strName = strName;
        this.strFileUrl = strFileUrl;
        this.emType = emType;
        this.emStatus = emStatus;
        this.lListId = lListId;
        this.strMonth = strMonth;
        this.emPt = emPt;
        this.vecFileContent = vecFileContent;
        this.strInsertUser = strInsertUser;
        this.strApprovalUser = strApprovalUser;
        this.strLastModifyTime = strLastModifyTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Numeric reads hand the stream the tag and the field's current value. String reads take
        // only the tag, so each string field is replaced by whatever that read returns.
        this.lSubListId = jceInputStream.f(this.lSubListId, 0, false);
        this.strName = jceInputStream.y(1, false);
        this.strFileUrl = jceInputStream.y(2, false);
        this.emType = jceInputStream.e(this.emType, 3, false);
        this.emStatus = jceInputStream.e(this.emStatus, 4, false);
        this.lListId = jceInputStream.f(this.lListId, 5, false);
        this.strMonth = jceInputStream.y(6, false);
        this.emPt = jceInputStream.e(this.emPt, 7, false);
        this.vecFileContent = (ArrayList<FieldDo>) jceInputStream.h(cache_vecFileContent, 8, false);
        this.strInsertUser = jceInputStream.y(9, false);
        this.strApprovalUser = jceInputStream.y(10, false);
        this.strLastModifyTime = jceInputStream.y(11, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Numeric fields at tags 0, 3, 4, 5 and 7 are written on every call. Reference fields are
        // written only when non-null, so a null strName simply has no tag 1 in the output.
        jceOutputStream.j(this.lSubListId, 0);
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.m(strName, 1);
        }
        String strFileUrl = this.strFileUrl;
        if (strFileUrl != null) {
            jceOutputStream.m(strFileUrl, 2);
        }
        jceOutputStream.i(this.emType, 3);
        jceOutputStream.i(this.emStatus, 4);
        jceOutputStream.j(this.lListId, 5);
        String strMonth = this.strMonth;
        if (strMonth != null) {
            jceOutputStream.m(strMonth, 6);
        }
        jceOutputStream.i(this.emPt, 7);
        ArrayList<FieldDo> vecFileContent = this.vecFileContent;
        if (vecFileContent != null) {
            jceOutputStream.n(vecFileContent, 8);
        }
        String strInsertUser = this.strInsertUser;
        if (strInsertUser != null) {
            jceOutputStream.m(strInsertUser, 9);
        }
        String strApprovalUser = this.strApprovalUser;
        if (strApprovalUser != null) {
            jceOutputStream.m(strApprovalUser, 10);
        }
        String strLastModifyTime = this.strLastModifyTime;
        if (strLastModifyTime != null) {
            jceOutputStream.m(strLastModifyTime, 11);
        }
    }
}
