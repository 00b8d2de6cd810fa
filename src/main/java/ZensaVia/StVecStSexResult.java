/*
 * Wraps a list of StSexResult records under tag 0. readFrom reads with true and passes a static
 * sample list, filled once with one default StSexResult, while writeTo writes the list
 * unconditionally.
 */
package ZensaVia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

// 批量图片审核结果
public class StVecStSexResult extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public static ArrayList<StSexResult> cache_vecStSexResult = new ArrayList<StSexResult>();

    public ArrayList<StSexResult> vecStSexResult;

    static
    {
        StSexResult result = new StSexResult();
        cache_vecStSexResult.add(result);
    }

    public StVecStSexResult()
    {
        this.vecStSexResult = null;
    }

    public StVecStSexResult(ArrayList<StSexResult> vecStSexResult)
    {
        this.vecStSexResult = vecStSexResult;
    }

    @Override
    public void readFrom(c_2 jis)
    {
        this.vecStSexResult = (ArrayList) jis.h(cache_vecStSexResult, 0, true);
    }

    @Override
    public void writeTo(d_2 jos)
    {
        jos.n(this.vecStSexResult, 0);
    }
}
