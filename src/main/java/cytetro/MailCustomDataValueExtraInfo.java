/*
 * Pairs a String-to-String map at tag 0 with a long sendFail at tag 1, reading both through c_2
 * and writing both through d_2.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class MailCustomDataValueExtraInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Built once in the static block with a single entry and shared by all instances. readFrom
     * passes it to h and casts the result, so changing its contents affects every later read.
     */
    public static Map<String, String> cache_map_ext_info;
    public Map<String, String> map_ext_info;
    public long sendFail;

    public MailCustomDataValueExtraInfo()
    {
        // The no-argument constructor leaves the map null, so writeTo omits tag 0 until a map is
        // assigned.
        this.map_ext_info = null;
        this.sendFail = 0L;
    }

    public MailCustomDataValueExtraInfo(Map<String, String> map_ext_info)
    {
        this.sendFail = 0L;
        this.map_ext_info = map_ext_info;
    }

    public MailCustomDataValueExtraInfo(Map<String, String> map_ext_info, long sendFail)
    {
        this.map_ext_info = map_ext_info;
        this.sendFail = sendFail;
    }

    static
    {
        cache_map_ext_info = new HashMap<>();

        cache_map_ext_info.put("", "");
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        this.map_ext_info = ((Map)inputStream.h(cache_map_ext_info, 0, false));
        this.sendFail = inputStream.f(this.sendFail, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        if (this.map_ext_info != null)
            outputStream.o(this.map_ext_info, 0);
        // sendFail is written on every call, even when the map is skipped.
        outputStream.j(this.sendFail, 1);
    }
}
