/*
 * Holds per-user extra poll data, only a sing type code under tag 0, and is the value type of
 * KingSongPollingInfo.mapUserOtherInfo.
 */
package dravario;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PollingUserOtherInfo extends JceStruct
{
    /**
     * 用户的演唱方式
     */
    public long uSingType = 0L;

    public PollingUserOtherInfo()
    {
    }

    public PollingUserOtherInfo(long uSingType)
    {
        this.uSingType = uSingType;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.uSingType = inputStream.read(this.uSingType, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Written unconditionally, so 0 is sent as a real value.
        outputStream.write(this.uSingType, 0);
    }
}
