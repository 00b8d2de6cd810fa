/*
 * Holds two integers, the cycle option at tag 0 and a day shift at tag 1, and always writes both,
 * including zeros. On read, each field's current value is the fallback, so a stream missing tag 1
 * leaves iDay at 0 on a new instance.
 */
package calvovex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 循环量化条件
public class Cycle extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iOption = 0;   // 循环周期取值
    public int iDay = 0;   // 移动天数

    public Cycle()
    {
    }

    public Cycle( int iOption )
    {
        this.iOption = iOption;
    }

    public Cycle( int iOption, int iDay )
    {
        this.iOption = iOption;
        this.iDay = iDay;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.iOption = _os.read(this.iOption, 0, false);
        this.iDay = _os.read(this.iDay, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iOption, 0);
        _os.write(this.iDay, 1);
    }

}
