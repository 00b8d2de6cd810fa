/*
 * Reply record for the RMB-income query. Tags 0 to 3 hold the return code, message, total and a
 * list of anchorSharing entries. Three summary strings follow at tags 4 to 6: total income, this
 * year's income and the last settlement time. readFrom and writeTo walk tags 0 to 6 in the same
 * order, and every field except ret and total is optional on write.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 查询主播人民币收入
 */
public class queryAnchorRMBRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static list is given one default anchorSharing in the static block and is passed to the
     * list read at tag 3. It is shared by every instance.
     */
    public static ArrayList<anchorSharing> cache_sharings = new ArrayList<>();
    public int ret = 0;
    public String msg = "";
    public int total = 0;
    /**
     * The list stays null unless a constructor or readFrom sets it. While it is null, writeTo
     * skips tag 3, but the summary strings at tags 4 to 6 are still written.
     */
    public ArrayList<anchorSharing> sharings = null;
    //收益总计 （已结算+结算中）
    public String incomeTotal = "";
    //本年收益
    public String thisYear = "";
    //最近一次结算时间
    public String lastSharingTime = "";

    static {
        cache_sharings.add(new anchorSharing());
    }

    public queryAnchorRMBRsp() {
    }

    public queryAnchorRMBRsp(int ret) {
        this.ret = ret;
    }
    public queryAnchorRMBRsp(int ret,String msg) {
        this.ret = ret;
        this.msg = msg;
    }
     public queryAnchorRMBRsp(int ret,String msg,int total) {
        this.ret = ret;
        this.msg = msg;
        this.total = total;
    }
     public queryAnchorRMBRsp(int ret,String msg,int total,ArrayList<anchorSharing> sharings) {
        this.ret = ret;
        this.msg = msg;
        this.total = total;
        this.sharings = sharings;
    }
     /**
      * The constructors from this one on add the summary strings in tag order. Each one takes
      * every earlier parameter, so setting lastSharingTime requires the full seven-argument form.
      */
     public queryAnchorRMBRsp(int ret,String msg,int total,ArrayList<anchorSharing> sharings,String incomeTotal) {
        this.ret = ret;
        this.msg = msg;
        this.total = total;
        this.sharings = sharings;
        this.incomeTotal = incomeTotal;
    }
    public queryAnchorRMBRsp(int ret,String msg,int total,ArrayList<anchorSharing> sharings,String incomeTotal,String thisYear) {
        this.ret = ret;
        this.msg = msg;
        this.total = total;
        this.sharings = sharings;
        this.incomeTotal = incomeTotal;
        this.thisYear = thisYear;
    }
    public queryAnchorRMBRsp(int ret,String msg,int total,ArrayList<anchorSharing> sharings,String incomeTotal,String thisYear,String lastSharingTime) {
        this.ret = ret;
        this.msg = msg;
        this.total = total;
        this.sharings = sharings;
        this.incomeTotal = incomeTotal;
        this.thisYear = thisYear;
        this.lastSharingTime = lastSharingTime;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.ret = _is.e(this.ret, 0, false);
        this.msg = _is.y(1, false);
        this.total = _is.e(this.total, 2, false);
        this.sharings = (ArrayList) _is.h(cache_sharings, 3, false);
        // The three summary strings are read after the list, at tags 4, 5 and 6. This matches the
        // order in which writeTo emits them.
        this.incomeTotal = _is.y(4, false);
        this.thisYear = _is.y(5, false);
        this.lastSharingTime = _is.y(6, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(this.ret, 0);
        if (null != this.msg) {
            _os.m(this.msg, 1);
        }
        _os.i(this.total, 2);
        // The list and each summary string are written only when non-null. A default-constructed
        // reply still sends tags 4 to 6 as empty strings, because they start as empty rather than
        // null.
        if (null != this.sharings) {
            _os.n(this.sharings, 3);
        }
        if (null != this.incomeTotal) {
            _os.m(this.incomeTotal, 4);
        }
        if (null != this.thisYear) {
            _os.m(this.thisYear, 5);
        }
        if (null != this.lastSharingTime) {
            _os.m(this.lastSharingTime, 6);
        }
    }
}
