/*
 * Wraps one URL string under tag 0: readFrom replaces it from the stream, and writeTo writes it
 * only when it is not null.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class s_picurl extends JceStruct
{
    private static final long serialVersionUID = 0;
    public String url = "";

    public s_picurl()
    {
    }

    public s_picurl(String url)
    {
        this.url = url;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.url = _os.y(0, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (this.url != null)
        {
            _os.m(this.url, 0);
        }
    }
}
