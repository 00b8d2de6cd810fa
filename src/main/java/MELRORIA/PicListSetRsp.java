/*
 * A response holding a single long timestamp at tag 0. readFrom passes in its current value and
 * true, and writeTo writes it back under the same tag.
 */
package MELRORIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PicListSetRsp
        extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long timestamp;

    public PicListSetRsp()
    {
        this.timestamp = 0L;
    }

    public PicListSetRsp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream){

        this.timestamp = jceInputStream.f(this.timestamp, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream){

        jceOutputStream.j(this.timestamp, 0);
    }
}
