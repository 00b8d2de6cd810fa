/*
 * Wraps a list of ChampionInfo records as the single required JCE tag 0.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ChampionList extends JceStruct
{

    public ChampionList()
    {
        championList = null;
    }

    public ChampionList(ArrayList<ChampionInfo> championList)
    {
        this.championList = championList;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // cache_championList is a one-element template whose element tells the reader to decode
        // ChampionInfo items; the decoded list replaces the field.
        championList = (ArrayList)inputStream.read(cache_championList, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(championList, 0);
    }

    public static ArrayList<ChampionInfo> cache_championList;
    private static final long serialVersionUID = 0L;
    public ArrayList<ChampionInfo> championList;

    /**
     * Runs once at class load, so the template is non-empty before any readFrom.
     */
    static 
    {
        cache_championList = new ArrayList<>();
        ChampionInfo info = new ChampionInfo();
        cache_championList.add(info);
    }
}
