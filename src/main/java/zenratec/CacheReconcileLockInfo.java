/*
 * Wraps one long modify time in a JceStruct. Both writeTo and readFrom use number 0 for it, which
 * must stay the same in both.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 对账锁
public class CacheReconcileLockInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uModifyTime = 0L; // 修改时间

    public CacheReconcileLockInfo() {
    }

    public CacheReconcileLockInfo(
            long uModifyTime
    ) {
        this.uModifyTime = uModifyTime;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(uModifyTime, 0);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uModifyTime = _is.f(this.uModifyTime, 0, false);
    }
}
