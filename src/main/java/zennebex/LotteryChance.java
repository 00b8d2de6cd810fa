/*
 * JCE-serializable pair of lists, IncreasedChance entries at tag 0 and ReducedChance entries at
 * tag 1. Both lists start null in the no-argument constructor and are written only when non-null,
 * so such an instance encodes no tags at all. On read, static one-element cache lists tell the
 * decoder which element type to build for each list.
 */
package zennebex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import valrodor.IncreasedChance;
import valrodor.ReducedChance;

public class LotteryChance
    extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public ArrayList<IncreasedChance> vctIncreaseChance;
    public ArrayList<ReducedChance> vctReduceChance;
    public LotteryChance()
    {
        vctIncreaseChance = null;
        vctReduceChance = null;
    }

    public LotteryChance(java.util.ArrayList<IncreasedChance> vctIncreaseChance)
    {
        this.vctReduceChance = null;
        this.vctIncreaseChance = vctIncreaseChance;
    }

    public LotteryChance(java.util.ArrayList<IncreasedChance> vctIncreaseChance, java.util.ArrayList<ReducedChance> vctReduceChance)
    {
        this.vctIncreaseChance = vctIncreaseChance;
        this.vctReduceChance = vctReduceChance;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // The raw ArrayList casts take whatever list the decoder returns; the element types come
        // from the single entry held in each cache list.
        vctIncreaseChance = (java.util.ArrayList) jceInputStream.read(cache_vctIncreaseChance, 0, false);
        vctReduceChance = (java.util.ArrayList) jceInputStream.read(cache_vctReduceChance, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        java.util.ArrayList<IncreasedChance> var_vctIncreaseChance = this.vctIncreaseChance;
        // An empty but non-null list is still written at its tag, whereas a null list leaves the
        // tag out.
        if(var_vctIncreaseChance!=null)
        {
            jceOutputStream.write(var_vctIncreaseChance, 0);
        }
        java.util.ArrayList<ReducedChance> var_vctReduceChance = this.vctReduceChance;
        if(var_vctReduceChance!=null)
        {
            jceOutputStream.write(var_vctReduceChance, 1);
        }

    }
    public static ArrayList<IncreasedChance> cache_vctIncreaseChance;
    static {
        cache_vctIncreaseChance = new ArrayList<>();
        IncreasedChance cache_vctIncreaseChance_type = new IncreasedChance();
        cache_vctIncreaseChance.add(cache_vctIncreaseChance_type);
    }
    public static ArrayList<ReducedChance> cache_vctReduceChance;
    static {
        cache_vctReduceChance = new ArrayList<>();
        ReducedChance cache_vctReduceChance_type = new ReducedChance();
        cache_vctReduceChance.add(cache_vctReduceChance_type);
    }
}
