/*
 * Wraps a single long, uModifyTime, in a JceStruct. writeTo and readFrom both use number 0 for it,
 * and the default constructor leaves it at 0.
 */
package zenratec;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

// 检查未完成账单锁
public class CacheCheckUnfinishedBillLockInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uModifyTime = 0L; // 修改时间

    public CacheCheckUnfinishedBillLockInfo() {
    }

    public CacheCheckUnfinishedBillLockInfo(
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
