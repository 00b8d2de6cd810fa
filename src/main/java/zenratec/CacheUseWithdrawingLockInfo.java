/*
 * Wraps one long modify time in a JceStruct. Both writeTo and readFrom use number 0 for it, so the
 * two must change together.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 提现中的锁
public class CacheUseWithdrawingLockInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uModifyTime = 0L; // 修改时间

    public CacheUseWithdrawingLockInfo() {
    }

    public CacheUseWithdrawingLockInfo(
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
