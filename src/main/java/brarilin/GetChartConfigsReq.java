/*
 * Request struct with one int field, placeholder, written under tag 255 and read as optional, so a
 * stream without that tag leaves the field at its current value (0 from either constructor's
 * default).
 */
package brarilin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetChartConfigsReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int placeholder;

    public GetChartConfigsReq()
    {
        this.placeholder = 0;
    }

    public GetChartConfigsReq(int placeholder)
    {
        this.placeholder = placeholder;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        this.placeholder = jceInputStream.read(this.placeholder, 255, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.placeholder, 255);
    }
}
