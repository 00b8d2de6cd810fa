/*
 * Wraps a list of HitRankTaskConfItem entries as a JCE struct with a single field at tag 0.
 * writeTo omits the tag when the list is null, and readFrom replaces the list using the shared
 * cache_vctHitRankTask, which the static block seeds with one default item.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class HitRankTaskConf extends JceStruct
{

    public HitRankTaskConf()
    {
        vctHitRankTask = null;
    }

    public HitRankTaskConf(ArrayList<HitRankTaskConfItem> vctHitRankTask)
    {
        this.vctHitRankTask = vctHitRankTask;
    }

    @Override
    public void readFrom(c_2 jceinputstream)
    {
        vctHitRankTask = (ArrayList<HitRankTaskConfItem>)jceinputstream.h(cache_vctHitRankTask, 0, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        if(vctHitRankTask != null)
            jceoutputstream.n(vctHitRankTask, 0);
    }

    private static final long serialVersionUID = 0L;
    public static ArrayList<HitRankTaskConfItem> cache_vctHitRankTask = new ArrayList<>();

    static 
    {
        cache_vctHitRankTask.add(new HitRankTaskConfItem());
    }

    public ArrayList<HitRankTaskConfItem> vctHitRankTask;
}
