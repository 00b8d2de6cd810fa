/*
 * Carries one page of users holding room rights, with a total count and a map of int counts, and
 * encodes or decodes it as a JCE struct under tags 0 to 4. The list and the map are each decoded
 * through a static template, one for the element type and one for the key and value types.
 * readFrom and writeTo must keep the same tag for each field.
 */
package milelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.UserInfo;

public final class RoomRightListRsp extends JceStruct
{
    /**
     * Holds one default UserInfo as the element template for the tag 0 list read.
     */
    public static ArrayList<UserInfo> cache_vctList;
    /**
     * Holds a single zero-to-zero entry that gives the tag 4 map read Integer keys and Integer
     * values.
     */
    public static Map<Integer, Integer> cache_mapCntLimit;

    public ArrayList<UserInfo> vctList;
    public boolean bHasMore;
    public String strPassBack;
    public int iTotal;
    public Map<Integer, Integer> mapCntLimit;

    /**
     * Both the list and the map start null, so a default object writes only tags 1, 2 and 3.
     */
    public RoomRightListRsp()
    {
        vctList = null;
        bHasMore = false;
        strPassBack = "";
        iTotal = 0;
        mapCntLimit = null;
    }
    public RoomRightListRsp(ArrayList<UserInfo> vctList, boolean bHasMore, String strPassBack, int iTotal,
            Map<Integer, Integer> mapCntLimit)
    {
        this.vctList = vctList;
        this.bHasMore = bHasMore;
        this.strPassBack = strPassBack;
        this.iTotal = iTotal;
        this.mapCntLimit = mapCntLimit;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream)
    {
        // The raw ArrayList and Map casts take the objects returned by the template-based reads. A
        // tag missing from the stream falls back to that read's default.
        vctList = (ArrayList)jceinputstream.read(cache_vctList, 0, false);
        bHasMore = jceinputstream.read(bHasMore, 1, false);
        strPassBack = jceinputstream.readString(2, false);
        iTotal = jceinputstream.read(iTotal, 3, false);
        mapCntLimit = (Map)jceinputstream.read(cache_mapCntLimit, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(vctList != null)
        {
            jceoutputstream.write(vctList, 0);
        }
        jceoutputstream.write(bHasMore, 1);
        if(strPassBack != null)
        {
            jceoutputstream.write(strPassBack, 2);
        }
        jceoutputstream.write(iTotal, 3);
        // The map, like the list and strPassBack, is skipped when null; bHasMore and iTotal are
        // written on every call.
        if(mapCntLimit != null)
        {
            jceoutputstream.write(mapCntLimit, 4);
        }
    }

    static 
    {
        cache_vctList = new ArrayList<UserInfo>();
        cache_vctList.add(new UserInfo());
        cache_mapCntLimit = new HashMap<Integer, Integer>();
        // A single boxed zero serves as both the key and the value, which is enough to fix both
        // types for decoding.
        Integer integer = Integer.valueOf(0);
        cache_mapCntLimit.put(integer, integer);
    }
}
