/*
 * Returns per-id FollowCount values as a map keyed by long, at JCE tag 0 in both directions.
 * readFrom hands the static one-entry map to the stream as the key and value template; all
 * instances share that map and only read it.
 */
package GALVONIA;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetCountBatchRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public Map<Long, FollowCount> map_follow_count;
    public static Map<Long, FollowCount> cache_map_follow_count = new HashMap();
    // Sample entry tells the reader which key and value types to decode
    static {
        cache_map_follow_count.put(Long.valueOf(0L), new FollowCount());
    }

    public GetCountBatchRsp()
    {
        this.map_follow_count = null; }

    public GetCountBatchRsp(Map<Long, FollowCount> map_follow_count)
    {
        this.map_follow_count = map_follow_count;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Decoding fails without tag 0; an id missing from the decoded map gives null on lookup.
        this.map_follow_count = ((Map)_is.read(cache_map_follow_count, 0, true));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.map_follow_count, 0);
    }
}
