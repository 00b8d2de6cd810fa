/*
 * Audit entry bundling an index, a user record, an income record, a modify type, an audit status,
 * a list of ModifyItem changes and a selected audit status, under tags 0 through 6. readFrom
 * passes static cache objects to the input stream for the two records and the list. writeTo always
 * passes on the four numeric fields, and passes the two records and the list only when they are
 * non-null.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class RalroZaAnchorAuditInfo extends JceStruct {
    public static RalroZaAnchorUserInfo cache_stUserInfo = new RalroZaAnchorUserInfo();
    public static RalroZaAnchorIncomeInfo cache_stIncomeInfo = new RalroZaAnchorIncomeInfo();
    /**
     * Shared list handed to the input stream for tag 5. The static block fills it with one default
     * ModifyItem, and every instance's readFrom uses this same list object.
     */
    public static ArrayList<ModifyItem> cache_vctModifyList = new ArrayList<>();
    public static int cache_emSelectAuditStatus;
    public long uIndex;
    public RalroZaAnchorUserInfo stUserInfo;
    public RalroZaAnchorIncomeInfo stIncomeInfo;
    public int iModifyType;
    public int iAuditStatus;
    public ArrayList<ModifyItem> vctModifyList;
    public int emSelectAuditStatus;

    static {
        // The element is added at class load, so the list already holds one ModifyItem by the time
        // any readFrom runs.
        ModifyItem modifyItem = new ModifyItem();
        cache_vctModifyList.add(modifyItem);
        cache_emSelectAuditStatus = 0;
    }

    /**
     * The nested records and the list start null, so a default instance writes only tags 0, 3, 4
     * and 6.
     */
    public RalroZaAnchorAuditInfo() {
        this.uIndex = 0L;
        this.stUserInfo = null;
        this.stIncomeInfo = null;
        this.iModifyType = 0;
        this.iAuditStatus = 0;
        this.vctModifyList = null;
        this.emSelectAuditStatus = 0;
    }

    /**
     * The list is stored by reference, not copied. Later changes the caller makes to it therefore
     * show up in this entry and in what writeTo sends.
     */
    public RalroZaAnchorAuditInfo(long uIndex, RalroZaAnchorUserInfo stUserInfo, RalroZaAnchorIncomeInfo stIncomeInfo,
            int iModifyType, int iAuditStatus, ArrayList<ModifyItem> vctModifyList, int emSelectAuditStatus) {
        this.uIndex = uIndex;
        this.stUserInfo = stUserInfo;
        this.stIncomeInfo = stIncomeInfo;
        this.iModifyType = iModifyType;
        this.iAuditStatus = iAuditStatus;
        this.vctModifyList = vctModifyList;
        this.emSelectAuditStatus = emSelectAuditStatus;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uIndex = jceInputStream.f(this.uIndex, 0, false);
        this.stUserInfo = (RalroZaAnchorUserInfo) jceInputStream.g(cache_stUserInfo, 1, false);
        this.stIncomeInfo = (RalroZaAnchorIncomeInfo) jceInputStream.g(cache_stIncomeInfo, 2, false);
        this.iModifyType = jceInputStream.e(this.iModifyType, 3, false);
        this.iAuditStatus = jceInputStream.e(this.iAuditStatus, 4, false);
        // The result is cast to the raw ArrayList type, so its element type is not checked at this
        // point.
        this.vctModifyList = (ArrayList) jceInputStream.h(cache_vctModifyList, 5, false);
        this.emSelectAuditStatus = jceInputStream.e(this.emSelectAuditStatus, 6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uIndex, 0);
        RalroZaAnchorUserInfo ralroZaAnchorUserInfo = this.stUserInfo;
        if (ralroZaAnchorUserInfo != null) {
            jceOutputStream.k(ralroZaAnchorUserInfo, 1);
        }
        RalroZaAnchorIncomeInfo ralroZaAnchorIncomeInfo = this.stIncomeInfo;
        if (ralroZaAnchorIncomeInfo != null) {
            jceOutputStream.k(ralroZaAnchorIncomeInfo, 2);
        }
        jceOutputStream.i(this.iModifyType, 3);
        jceOutputStream.i(this.iAuditStatus, 4);
        ArrayList<ModifyItem> modifyList = this.vctModifyList;
        if (modifyList != null) {
            jceOutputStream.n(modifyList, 5);
        }
        jceOutputStream.i(this.emSelectAuditStatus, 6);
    }
}
