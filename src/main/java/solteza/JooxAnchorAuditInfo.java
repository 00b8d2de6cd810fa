/*
 * Bundles an anchor review entry and serialises it through a tagged stream at tags 0 to 6. The
 * entry is a list index, nested user and income records, a modification type, a review status, the
 * list of modified items and the status filter used when querying. The nested records and the list
 * are written only when non-null, while the four numeric fields are always written. readFrom reads
 * tags 0 to 6 in order, handing the reader the static cache_stUserInfo, cache_stIncomeInfo and
 * cache_vctModifyList for the nested and list fields.
 */
package solteza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 用于审核主播信息的结构
public final class JooxAnchorAuditInfo extends JceStruct {
    public static JooxAnchorUserInfo cache_stUserInfo = new JooxAnchorUserInfo();
    public static JooxIncomeInfo cache_stIncomeInfo = new JooxIncomeInfo();
    public static java.util.ArrayList<ModifyItem> cache_vctModifyList = new java.util.ArrayList<ModifyItem>();
    public static int cache_emSelectAuditStatus;
    static {
        ModifyItem modifyItem = new ModifyItem();
        cache_vctModifyList.add(modifyItem);
        cache_emSelectAuditStatus = 0;
    }

    public long uIndex = 0L;          // 主播审核列表的Index
    public JooxAnchorUserInfo stUserInfo = null;        // 主播的基础信息
    public JooxIncomeInfo stIncomeInfo = null;          // 主播的收益信息
    public int iModifyType = 0;                         // 修改类型
    public int iAuditStatus = 0;                        // 审核状态
    public java.util.ArrayList<ModifyItem> vctModifyList = null;        // 本次修改的对象具体内容
    public int emSelectAuditStatus = 0;                 // 查询时选择的审核状态

    
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uIndex, 0);
        if (null != this.stUserInfo) {
            _os.k(this.stUserInfo, 1);
        }
        if (null != this.stIncomeInfo) {
            _os.k(this.stIncomeInfo, 2);
        }
        _os.i(this.iModifyType, 3);
        _os.i(this.iAuditStatus, 4);
        if (null != this.vctModifyList) {
            _os.n(this.vctModifyList, 5);
        }
        _os.i(this.emSelectAuditStatus, 6);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uIndex = _is.f(this.uIndex, 0, false);
        // The cast expects the reader to return a JooxAnchorUserInfo for tag 1. The cache object
        // passed in is one static instance shared by all reads.
        this.stUserInfo = (JooxAnchorUserInfo)_is.g(cache_stUserInfo, 1, false);
        this.stIncomeInfo = (JooxIncomeInfo)_is.g(cache_stIncomeInfo, 2, false);
        this.iModifyType = _is.e(this.iModifyType, 3, false);
        this.iAuditStatus = _is.e(this.iAuditStatus, 4, false);
        this.vctModifyList = (java.util.ArrayList<ModifyItem>)_is.h(cache_vctModifyList, 5, false);
        this.emSelectAuditStatus = _is.e(this.emSelectAuditStatus, 6, false);
    }

    public JooxAnchorAuditInfo() {
    }

    public JooxAnchorAuditInfo(long uIndex, JooxAnchorUserInfo stUserInfo, JooxIncomeInfo stIncomeInfo, int iModifyType, int iAuditStatus, java.util.ArrayList<ModifyItem> vctModifyList, int emSelectAuditStatus) {
        this.uIndex = uIndex;
        this.stUserInfo = stUserInfo;
        this.stIncomeInfo = stIncomeInfo;
        this.iModifyType = iModifyType;
        this.iAuditStatus = iAuditStatus;
        this.vctModifyList = vctModifyList;
        this.emSelectAuditStatus = emSelectAuditStatus;
    }

    
}
