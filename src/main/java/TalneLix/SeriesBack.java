/*
 * Holds one record of nine fields: a type code, whether to show a prompt, the prompt text, a
 * reason code, a url, reason text, a hit word, a hit item code and a nick-hit flag. readFrom and
 * writeTo move them through a tagged stream under tags 0 to 8 in declaration order. The first
 * three tags are read with true and tags 3 to 8 with false, and writeTo drops only the three
 * optional strings when they are null. The constructors form a chain of ever longer parameter
 * lists that fill the remaining fields with defaults.
 */
package TalneLix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SeriesBack extends JceStruct
{
    public static int cache_hit_item;

    public static int cache_reason;

    public static int cache_type;

    private static final long serialVersionUID = 0L;

    public int type;

    /**
     * This is the one field whose default is true rather than 0 or empty, and every constructor
     * without this parameter sets it to true.
     */
    public boolean bIfShowPrompt;

    public String strPrompt;

    public int reason;

    public String url;

    public String strReason;

    public String strHitWord;

    public int hit_item;

    public int IsHitNick;

    /**
     * Defaults are numbers 0, strings empty and bIfShowPrompt true. Each overload below takes one
     * more leading field in declaration order. For example, a call with (2, false, "x") leaves
     * reason, hit_item and IsHitNick at 0, and url, strReason and strHitWord empty.
     */
    public SeriesBack()
    {
        this.type = 0;
        this.bIfShowPrompt = true;
        this.strPrompt = "";
        this.reason = 0;
        this.url = "";
        this.strReason = "";
        this.strHitWord = "";
        this.hit_item = 0;
        this.IsHitNick = 0;
    }

    public SeriesBack(int type)
    {
        this.bIfShowPrompt = true;
        this.strPrompt = "";
        this.reason = 0;
        this.url = "";
        this.strReason = "";
        this.strHitWord = "";
        this.hit_item = 0;
        this.IsHitNick = 0;
        this.type = type;
    }

    public SeriesBack(int type, boolean bIfShowPrompt)
    {
        this.strPrompt = "";
        this.reason = 0;
        this.url = "";
        this.strReason = "";
        this.strHitWord = "";
        this.hit_item = 0;
        this.IsHitNick = 0;
        this.type = type;
        this.bIfShowPrompt = bIfShowPrompt;
    }

    public SeriesBack(int type, boolean bIfShowPrompt, String strPrompt)
    {
        this.reason = 0;
        this.url = "";
        this.strReason = "";
        this.strHitWord = "";
        this.hit_item = 0;
        this.IsHitNick = 0;
        this.type = type;
        this.bIfShowPrompt = bIfShowPrompt;
        this.strPrompt = strPrompt;
    }

    public SeriesBack(int type, boolean bIfShowPrompt, String strPrompt, int reason)
    {
        this.url = "";
        this.strReason = "";
        this.strHitWord = "";
        this.hit_item = 0;
        this.IsHitNick = 0;
        this.type = type;
        this.bIfShowPrompt = bIfShowPrompt;
        this.strPrompt = strPrompt;
        this.reason = reason;
    }

    public SeriesBack(int type, boolean bIfShowPrompt, String strPrompt, int reason, String url)
    {
        this.strReason = "";
        this.strHitWord = "";
        this.hit_item = 0;
        this.IsHitNick = 0;
        this.type = type;
        this.bIfShowPrompt = bIfShowPrompt;
        this.strPrompt = strPrompt;
        this.reason = reason;
        this.url = url;
    }

    public SeriesBack(int type, boolean bIfShowPrompt, String strPrompt, int reason, String url, String strReason)
    {
        this.strHitWord = "";
        this.hit_item = 0;
        this.IsHitNick = 0;
        this.type = type;
        this.bIfShowPrompt = bIfShowPrompt;
        this.strPrompt = strPrompt;
        this.reason = reason;
        this.url = url;
        this.strReason = strReason;
    }

    public SeriesBack(int type, boolean bIfShowPrompt, String strPrompt, int reason, String url, String strReason, String strHitWord)
    {
        this.hit_item = 0;
        this.IsHitNick = 0;
        this.type = type;
        this.bIfShowPrompt = bIfShowPrompt;
        this.strPrompt = strPrompt;
        this.reason = reason;
        this.url = url;
        this.strReason = strReason;
        this.strHitWord = strHitWord;
    }

    public SeriesBack(int type, boolean bIfShowPrompt, String strPrompt, int reason, String url, String strReason, String strHitWord, int hit_item)
    {
        this.IsHitNick = 0;
        this.type = type;
        this.bIfShowPrompt = bIfShowPrompt;
        this.strPrompt = strPrompt;
        this.reason = reason;
        this.url = url;
        this.strReason = strReason;
        this.strHitWord = strHitWord;
        this.hit_item = hit_item;
    }

    public SeriesBack(int type, boolean bIfShowPrompt, String strPrompt, int reason, String url, String strReason, String strHitWord, int hit_item, int IsHitNick)
    {
        this.type = type;
        this.bIfShowPrompt = bIfShowPrompt;
        this.strPrompt = strPrompt;
        this.reason = reason;
        this.url = url;
        this.strReason = strReason;
        this.strHitWord = strHitWord;
        this.hit_item = hit_item;
        this.IsHitNick = IsHitNick;
    }

    @Override
    public void readFrom(c_2 jis)
    {
        this.type = jis.e(this.type, 0, true);
        // The boolean field goes through j with its own current value, while the int fields use e.
        this.bIfShowPrompt = jis.j(this.bIfShowPrompt, 1, true);
        this.strPrompt = jis.y(2, true);
        // From tag 3 on the last argument is false, matching writeTo, which may leave out tags 4,
        // 5 and 6.
        this.reason = jis.e(this.reason, 3, false);
        this.url = jis.y(4, false);
        this.strReason = jis.y(5, false);
        this.strHitWord = jis.y(6, false);
        this.hit_item = jis.e(this.hit_item, 7, false);
        this.IsHitNick = jis.e(this.IsHitNick, 8, false);
    }

    @Override
    public void writeTo(d_2 jos)
    {
        jos.i(this.type, 0);
        jos.q(this.bIfShowPrompt, 1);
        jos.m(this.strPrompt, 2);
        // reason, hit_item and IsHitNick are primitives and are always written, even at their
        // default 0.
        jos.i(this.reason, 3);
        // Each optional string is copied to a local, and both the null check and the write use
        // that local.
        String url = this.url;
        if (url != null)
        {
            jos.m(url, 4);
        }

        String strReason = this.strReason;
        if (strReason != null)
        {
            jos.m(strReason, 5);
        }

        String strHitWord = this.strHitWord;
        if (strHitWord != null)
        {
            jos.m(strHitWord, 6);
        }

        jos.i(this.hit_item, 7);
        jos.i(this.IsHitNick, 8);
    }
}
