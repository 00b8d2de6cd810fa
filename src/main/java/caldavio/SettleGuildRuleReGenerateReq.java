/*
 * Request struct with a platform string, an integer month, a long guild id and an integer
 * rule-source code at indices 0 to 3. Only strPlatform can be left out of the output, when it is
 * null. The three numeric fields are always written, even at their zero defaults.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class SettleGuildRuleReGenerateReq extends JceStruct
{
    public static int cache_emRuleSource;
    public String strPlatform = "";
    public int iMonth = 0;
    public long lGuildId = 0L;
    public int emRuleSource = 0;

    public SettleGuildRuleReGenerateReq()
    {

    }

    public SettleGuildRuleReGenerateReq(String strPlatform, int iMonth, long lGuildId, int emRuleSource)
    {
        this.strPlatform = strPlatform;
        this.iMonth = iMonth;
        this.lGuildId = lGuildId;
        this.emRuleSource = emRuleSource;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.strPlatform = _os.y(0, false);
        this.iMonth = _os.e(this.iMonth, 1, false);
        // lGuildId is a long and uses a separate read call from the int fields at indices 1 and 3.
        this.lGuildId = _os.f(this.lGuildId, 2, false);
        this.emRuleSource = _os.e(this.emRuleSource, 3, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (null != this.strPlatform) {
            _os.m(this.strPlatform, 0);
        }
        _os.i(this.iMonth, 1);
        _os.j(this.lGuildId, 2);
        _os.i(this.emRuleSource, 3);
    }

}
