/*
 * Holds a batch request of app ids plus an id-to-string map and moves it through a tagged stream.
 * readFrom fills the two fields from tags 0 and 1, and writeTo emits them under the same tags. The
 * static caches are built once in the static block, each with a single sample entry keyed by 0,
 * and are handed to the reader on every read.
 */
package TalneLix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class BatchCheckVerifyReq extends JceStruct
{
    private static final long serialVersionUID = 0L;

    public static ArrayList<Integer> cache_vecAppid = new ArrayList<Integer>();

    public static Map<Integer, String> cache_map_info;

    public ArrayList<Integer> vecAppid;

    public Map<Integer, String> map_info;

    static
    {
        // One boxed Integer 0 serves as both the list element and the map key; the map pairs it
        // with an empty string.
        Integer key = 0;
        cache_vecAppid.add(key);
        cache_map_info = new HashMap<Integer, String>();
        cache_map_info.put(key, "");
    }

    public BatchCheckVerifyReq()
    {
        this.vecAppid = null;
        this.map_info = null;
    }

    public BatchCheckVerifyReq(ArrayList<Integer> vecAppid)
    {
        this.map_info = null;
        this.vecAppid = vecAppid;
    }

    public BatchCheckVerifyReq(ArrayList<Integer> vecAppid, Map<Integer, String> map_info)
    {
        this.vecAppid = vecAppid;
        this.map_info = map_info;
    }

    @Override
    public void readFrom(c_2 jis)
    {
        this.vecAppid = (ArrayList) jis.h(cache_vecAppid, 0, false);
        // Both reads pass false as the last argument, and writeTo may leave out either tag when
        // its field is null.
        this.map_info = (Map) jis.h(cache_map_info, 1, false);
    }

    @Override
    public void writeTo(d_2 jos)
    {
        // Null fields are skipped, so a request built with the one-argument constructor carries no
        // tag 1.
        ArrayList<Integer> vecAppid = this.vecAppid;
        if (vecAppid != null)
        {
            jos.n(vecAppid, 0);
        }

        Map<Integer, String> map_info = this.map_info;
        if (map_info != null)
        {
            jos.o(map_info, 1);
        }

    }
}
