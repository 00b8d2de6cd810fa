/*
 * Holds three optional lists as a JCE struct: long weights at tag 0, and ThreeStopsItem lists at
 * tags 1 and 2. writeTo writes each list only when it is non-null. readFrom reads each tag back
 * using a shared static sample list built once at class initialisation. The constructors fill a
 * leading prefix of the three lists and leave the rest null.
 */
package normeza;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GroupScoreWeightConfig extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public ArrayList<Long> commWeights = null;
    public ArrayList<ThreeStopsItem> vctGiftWeight = null;
    public ArrayList<ThreeStopsItem> vctMemLvWeight = null;

    public GroupScoreWeightConfig()
    {
    }

    public GroupScoreWeightConfig(ArrayList<Long> commWeights)
    {
        this.commWeights = commWeights;
    }

    public GroupScoreWeightConfig(ArrayList<Long> commWeights, ArrayList<ThreeStopsItem> vctGiftWeight)
    {
        this.commWeights = commWeights;
        this.vctGiftWeight = vctGiftWeight;
    }

    public GroupScoreWeightConfig(ArrayList<Long> commWeights, ArrayList<ThreeStopsItem> vctGiftWeight, ArrayList<ThreeStopsItem> vctMemLvWeight)
    {
        this.commWeights = commWeights;
        this.vctGiftWeight = vctGiftWeight;
        this.vctMemLvWeight = vctMemLvWeight;
    }

    @Override
    public void writeTo(JceOutputStream _os) 
    {
        if (null != commWeights) {
            _os.write(commWeights, 0);
        }
        if (null != vctGiftWeight) {
            _os.write(vctGiftWeight, 1);
        }
        if (null != vctMemLvWeight) {
            _os.write(vctMemLvWeight, 2);
        }
    }

    /**
     * These are shared sample lists, one per tag, each holding one default element; every readFrom
     * in every instance passes these same objects.
     */
    public static ArrayList<Long> cache_commWeights;
    public static ArrayList<ThreeStopsItem> cache_vctGiftWeight;
    public static ArrayList<ThreeStopsItem> cache_vctMemLvWeight;
    /**
     * The three static blocks run in textual order during class initialisation, so all three
     * samples exist before any instance is built or read.
     */
    static 
    {
        cache_commWeights = new ArrayList<Long>();
        cache_commWeights.add(0L); 
    }
    static 
    {
        cache_vctGiftWeight = new ArrayList<ThreeStopsItem>();
        cache_vctGiftWeight.add(new ThreeStopsItem()); 
    }
    static 
    {
        cache_vctMemLvWeight = new ArrayList<ThreeStopsItem>();
        cache_vctMemLvWeight.add(new ThreeStopsItem()); 
    }
    @Override
    public void readFrom(JceInputStream _is) 
    {
        this.commWeights = (ArrayList<Long>)_is.read(cache_commWeights, 0, false);
        this.vctGiftWeight = (ArrayList<ThreeStopsItem>)_is.read(cache_vctGiftWeight, 1, false);
        this.vctMemLvWeight = (ArrayList<ThreeStopsItem>)_is.read(cache_vctMemLvWeight, 2, false);
    }
}
