/*
 * Wraps one long under number 0, which is always written and defaults to 0L.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class PollingUserOtherInfo extends JceStruct
{
    public long uSingType;

    public PollingUserOtherInfo()
    {
        this.uSingType = 0L;
    }

    public PollingUserOtherInfo(long uSingType)
    {
        this.uSingType = uSingType;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.uSingType = input.f(this.uSingType, 0, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.j(this.uSingType, 0);
    }
}
