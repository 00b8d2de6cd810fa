/*
 * Wraps a list of SongInfo records as required JCE tag 0, in the same way ChampionList wraps
 * ChampionInfo.
 */
package DORNENIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MySongList extends JceStruct
{

    public MySongList()
    {
        mySongList = null;
    }

    public MySongList(ArrayList<SongInfo> mySongList)
    {
        this.mySongList = mySongList;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The template's single SongInfo element sets the type of each decoded item.
        mySongList = (ArrayList)inputStream.read(cache_mySongList, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        outputStream.write(mySongList, 0);
    }

    public static ArrayList<SongInfo> cache_mySongList;
    private static final long serialVersionUID = 0L;
    public ArrayList<SongInfo> mySongList;

    /**
     * Built once, so the template is never empty when readFrom runs.
     */
    static 
    {
        cache_mySongList = new ArrayList<>();
        SongInfo info = new SongInfo();
        cache_mySongList.add(info);
    }
}
