/*
 * Groups eight long values describing one segment: index, version, checksum, two times, status, id
 * count and lock version. readFrom and writeTo pair them with numbers 0 to 7 in the same order.
 * Every field is written without a null check because all of them are primitives. Each read call
 * is handed the field's current value with its number.
 */
package galvifen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

@SuppressWarnings(value={"unchecked", "unused"} )
public final class Index
    extends JceStruct
{

    @Override
    public void readFrom(c_2 _is) {
        this.uIndex = _is.f(this.uIndex, 0, false);
        this.uVersion = _is.f(this.uVersion, 1, false);
        this.lChecksum = _is.f(this.lChecksum, 2, false);
        this.uUpdateTime = _is.f(this.uUpdateTime, 3, false);
        this.uCheckTime = _is.f(this.uCheckTime, 4, false);
        this.uStatus = _is.f(this.uStatus, 5, false);
        this.uTmeIdNum = _is.f(this.uTmeIdNum, 6, false);
        this.uLockVersion = _is.f(this.uLockVersion, 7, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // The write order mirrors readFrom: uIndex is 0 and uLockVersion is 7. A new field would
        // need the same number, 8, in both methods to stay paired.
        _os.j(this.uIndex, 0);
        _os.j(this.uVersion, 1);
        _os.j(this.lChecksum, 2);
        _os.j(this.uUpdateTime, 3);
        _os.j(this.uCheckTime, 4);
        _os.j(this.uStatus, 5);
        _os.j(this.uTmeIdNum, 6);
        _os.j(this.uLockVersion, 7);
    }

    //段号
    public long uIndex;
    //版本号
    public long uVersion;
    //校验和
    public long lChecksum;
    //更新时间
    public long uUpdateTime;
    //检验时间
    public long uCheckTime;
    //状态
    public long uStatus;
    //该段TMEID总数
    public long uTmeIdNum;
    //锁版本号
    public long uLockVersion;

    // Everything starts at zero, so a new Index writes eight zero values.
    public Index() {
        this.uIndex = 0L;
        this.uVersion = 0L;
        this.lChecksum = 0L;
        this.uUpdateTime = 0L;
        this.uCheckTime = 0L;
        this.uStatus = 0L;
        this.uTmeIdNum = 0L;
        this.uLockVersion = 0L;
    }

    public Index(long uIndex, long uVersion, long lChecksum, long uUpdateTime, long uCheckTime, long uStatus, long uTmeIdNum, long uLockVersion) {
        this.uIndex = uIndex;
        this.uVersion = uVersion;
        this.lChecksum = lChecksum;
        this.uUpdateTime = uUpdateTime;
        this.uCheckTime = uCheckTime;
        this.uStatus = uStatus;
        this.uTmeIdNum = uTmeIdNum;
        this.uLockVersion = uLockVersion;
    }
}
