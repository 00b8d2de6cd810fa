/*
 * Poll reply carrying the interval before the next request, in milliseconds, under tag 0 and the
 * room snapshot under tag 1.
 */
package dravario;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 轮询回包
 */
public final class PollingRsp extends JceStruct
{
    /**
     * Template instance whose creation runs KingSongPollingInfo's static block; readFrom passes it
     * so the stream decodes tag 1 as that struct.
     */
    public static KingSongPollingInfo cache_stKingSongPollingInfo = new KingSongPollingInfo();
    /**
     * 轮询下次请求间隔
     */
    public int iIntervalMs = 0;
    /**
     * 对战轮询信息
     */
    public KingSongPollingInfo stKingSongPollingInfo = null;

    public PollingRsp()
    {
    }

    public PollingRsp(int iIntervalMs, KingSongPollingInfo stKingSongPollingInfo)
    {
        this.iIntervalMs = iIntervalMs;
        this.stKingSongPollingInfo = stKingSongPollingInfo;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // A missing tag 0 keeps the current iIntervalMs, which is 0 on a fresh instance.
        this.iIntervalMs = inputStream.read(this.iIntervalMs, 0, false);
        this.stKingSongPollingInfo = (KingSongPollingInfo)inputStream.read(cache_stKingSongPollingInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(this.iIntervalMs, 0);
        if (this.stKingSongPollingInfo != null)
        {
            outputStream.write(this.stKingSongPollingInfo, 1);
        }

    }
}
