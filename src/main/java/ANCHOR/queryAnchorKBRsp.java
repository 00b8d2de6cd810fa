/*
 * Reply record for the KB-income query. Unlike getApplicantRsp, the return code comes first at tag
 * 0 and the message at tag 1. The total follows at tag 2 and the IncomeInfo list at tag 3.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * 查询主播KB收入
 */
public class queryAnchorKBRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * This static list is given one default IncomeInfo in the static block and is passed to the
     * list read at tag 3. It is shared by all instances.
     */
    public static ArrayList<IncomeInfo> cache_infos = new ArrayList<>();
    public int ret = 0;
    public String msg = "";
    public int total = 0;
    public ArrayList<IncomeInfo> infos = null;

    static {
        cache_infos.add(new IncomeInfo());
    }

    public queryAnchorKBRsp() {
    }

    public queryAnchorKBRsp(int ret) {
        this.ret = ret;
    }
    public queryAnchorKBRsp(int ret,String msg) {
        this.ret = ret;
        this.msg = msg;
    }
     public queryAnchorKBRsp(int ret,String msg,int total) {
        this.ret = ret;
        this.msg = msg;
        this.total = total;
    }
     public queryAnchorKBRsp(int ret,String msg,int total,ArrayList<IncomeInfo> infos) {
        this.ret = ret;
        this.msg = msg;
        this.total = total;
        this.infos = infos;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.ret = _is.e(this.ret, 0, false);
        this.msg = _is.y(1, false);
        this.total = _is.e(this.total, 2, false);
        this.infos = (ArrayList) _is.h(cache_infos, 3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // ret and total are always written. msg and infos are written only when non-null, so a
        // reply whose list was never set carries no tag 3.
        _os.i(this.ret, 0);
        if (null != this.msg) {
            _os.m(this.msg, 1);
        }
        _os.i(this.total, 2);
        if (null != this.infos) {
            _os.n(this.infos, 3);
        }
    }
}
