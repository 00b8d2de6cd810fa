/*
 * Carries a list of long values, vctUid, through a JCE stream under tag 0, and leaves the list out
 * of the output when it is null.
 */
package obvotro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

// 接口请求待查询的用户列表
public class JudgeNewbieReq extends JceStruct
{
    public static ArrayList<Long> cache_vctUid;
    private static final long serialVersionUID = 0;
    public ArrayList<Long> vctUid;

    static {
        // Built once per class load, this cache list holds a single 0L element and is passed to
        // the stream on every readFrom call.
        JudgeNewbieReq.cache_vctUid = new ArrayList<Long>();
        JudgeNewbieReq.cache_vctUid.add(0L);
    }

    public JudgeNewbieReq() {
        this.vctUid = null;
    }

    public JudgeNewbieReq(final ArrayList<Long> vctUid) {
        this.vctUid = vctUid;
    }

    @Override
    public void readFrom(final c_2 jceInputStream) {
        this.vctUid = (ArrayList<Long>)jceInputStream.h(JudgeNewbieReq.cache_vctUid, 0, false);
    }

    @Override
    public void writeTo(final d_2 jceOutputStream) {
        if (this.vctUid != null) {
            jceOutputStream.n(this.vctUid, 0);
        }
    }
}
