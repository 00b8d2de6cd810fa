/*
 * Holds one verification result, an int flag plus a url and a prompt string, and copies it to and
 * from a tagged stream under tags 0, 1 and 2 in that order.
 */
package TalneLix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CheckVerfiyResult extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public int need_verify;

    public String url;

    public String strPrompt;

    /**
     * Defaults are 0 and empty strings, and the shorter constructors keep these for the fields
     * they don't take.
     */
    public CheckVerfiyResult()
    {
        this.need_verify = 0;
        this.url = "";
        this.strPrompt = "";
    }

    public CheckVerfiyResult(int need_verify)
    {
        this.url = "";
        this.strPrompt = "";
        this.need_verify = need_verify;
    }

    public CheckVerfiyResult(int need_verify, String url)
    {
        this.strPrompt = "";
        this.need_verify = need_verify;
        this.url = url;
    }

    public CheckVerfiyResult(int need_verify, String url, String strPrompt)
    {
        this.need_verify = need_verify;
        this.url = url;
        this.strPrompt = strPrompt;
    }

    @Override
    public void readFrom(c_2 jis)
    {
        // The current need_verify is handed in with the read. url is read with false and strPrompt
        // with true, while writeTo skips url only when it is null.
        this.need_verify = jis.e(this.need_verify, 0, false);
        this.url = jis.y(1, false);
        this.strPrompt = jis.y(2, true);
    }

    @Override
    public void writeTo(d_2 jos)
    {
        jos.i(this.need_verify, 0);
        String url = this.url;
        if (url != null)
        {
            jos.m(url, 1);
        }

        jos.m(this.strPrompt, 2);
    }
}
