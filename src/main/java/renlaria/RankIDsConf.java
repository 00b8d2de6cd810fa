/*
 * Holds a list of rank ids with an update time and a version number as a JCE struct on tags 0, 1
 * and 2. The list is written only when it is non-null, while both longs are always written.
 */
package renlaria;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class RankIDsConf extends JceStruct
{
    private static final  long serialVersionUID =  0L;
    public ArrayList<Long> rankIDs = null;
    public long updateTime = 0;
    public long version = 0;

    public RankIDsConf()
    {

    }
    public RankIDsConf(ArrayList<Long> rankIDs)
    {
        this.rankIDs = rankIDs;
    }
    public RankIDsConf(ArrayList<Long> rankIDs, long updateTime)
    {
        this.rankIDs = rankIDs;
        this.updateTime = updateTime;
    }
    public RankIDsConf(ArrayList<Long> rankIDs, long updateTime, long version)
    {
        this.rankIDs = rankIDs;
        this.updateTime = updateTime;
        this.version = version;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // cache_rankIDs, a one-element list holding 0, is passed so the stream knows to build a
        // list of Long; the cast back is unchecked.
        this.rankIDs = (ArrayList<Long>) _is.read(cache_rankIDs, 0, false);
        this.updateTime = _is.read(updateTime, 1, false);
        this.version = _is.read(version, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        if (this.rankIDs != null) {
            _os.write(rankIDs, 0);
        }
        _os.write(updateTime, 1);
        _os.write(version, 2);
    }

    static public ArrayList<Long> cache_rankIDs;

    static {
        cache_rankIDs = new ArrayList<Long>();
        // Boxed to Long when added; it serves only as a sample element.
        long defaultRankId = 0;
        cache_rankIDs.add(defaultRankId
        );
    }

}
