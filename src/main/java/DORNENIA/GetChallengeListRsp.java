/*
 * Returns a required list of ChampionInfo at tag 0 plus an optional cachetime int at tag 1,
 * serialized with JCE; the list decodes the same way as in ChampionList.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetChallengeListRsp extends JceStruct
{

    public GetChallengeListRsp()
    {
        list = null;
        cachetime = 0;
    }

    public GetChallengeListRsp(ArrayList<ChampionInfo> list)
    {
        cachetime = 0;
        this.list = list;
    }

    public GetChallengeListRsp(ArrayList<ChampionInfo> list, int cachetime)
    {
        this.list = list;
        this.cachetime = cachetime;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // cache_list supplies the element type through its single ChampionInfo; cachetime keeps
        // its prior value when tag 1 is missing.
        list = (ArrayList)inputStream.read(cache_list, 0, true);
        cachetime = inputStream.read(cachetime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(list, 0);
        outputStream.write(cachetime, 1);
    }

    public static ArrayList<ChampionInfo> cache_list;
    private static final long serialVersionUID = 0L;
    public ArrayList<ChampionInfo> list;
    public int cachetime;

    /**
     * Filled at class load, so cache_list holds one element before any decode.
     */
    static 
    {
        cache_list = new ArrayList<>();
        ChampionInfo info = new ChampionInfo();
        cache_list.add(info);
    }
}
