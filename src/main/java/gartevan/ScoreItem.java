/*
 * Holds two longs at numbers 0 and 1 and a map from String to Long at 2. Both longs are always
 * written, and the map only when it is non-null. readFrom reads the map by passing a static
 * single-entry cache to input.h.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class ScoreItem extends JceStruct
{
    /**
     * Shared by all instances; the static block fills it with the single entry "" mapped to 0L.
     */
    public static Map<String, Long> cache_mapScore;
    public long uIndex;
    public java.util.Map<String, Long> mapScore;
    public long uScore;

    public ScoreItem()
    {
        this.uIndex = 0L;
        this.uScore = 0L;
        // Because the map starts null, a default object writes only numbers 0 and 1.
        this.mapScore = null;
    }

    public ScoreItem(long uIndex, long uScore, Map<String, Long> mapScore)
    {
        this.uIndex = uIndex;
        this.uScore = uScore;
        this.mapScore = mapScore;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.uIndex = input.f(this.uIndex, 0, false);
        this.uScore = input.f(this.uScore, 1, false);
        // The unchecked cast assumes input.h returns a map of String to Long for number 2.
        this.mapScore = (Map<String, Long>) input.h(ScoreItem.cache_mapScore, 2, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        output.j(this.uIndex, 0);
        output.j(this.uScore, 1);
        if (this.mapScore != null)
        {
            output.o(this.mapScore, 2);
        }
    }

    static
    {
        (
                ScoreItem.cache_mapScore = new HashMap<String, Long>()
        ).put("", 0L);
    }
}
