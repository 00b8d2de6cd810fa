/*
 * Per-user record of a check timestamp, last index, current day, send and receive counts, and a
 * Long-to-Long map, carried as JCE tags 0 to 5. The constructors fill a leading run of those
 * fields in that order. Only the full constructor sets the map, which otherwise stays null.
 */
package seltanex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemUserItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template for decoding tag 5. Its one entry maps 0 to 0, and its Long key and Long value tell
     * the reader which types to build.
     */
    public static Map<Long, Long> cache_map_ugc_limit;
    static {
        cache_map_ugc_limit = new HashMap<Long, Long>();
        Long l = Long.valueOf(0);
        cache_map_ugc_limit.put(l, l);
    }

    public long check_ts = 0;
    public long last_index = 0;
    public long cur_day = 0;
    public long send_cnt = 0;
    public long recv_cnt = 0;
    public Map<Long, Long> map_ugc_limit = null;

    public CmemUserItem()
    {

    }
    public CmemUserItem(long check_ts, long last_index, long cur_day, long send_cnt, long recv_cnt, Map<Long, Long> map_ugc_limit)
    {
        this.check_ts = check_ts;
        this.last_index = last_index;
        this.cur_day = cur_day;
        this.send_cnt = send_cnt;
        this.recv_cnt = recv_cnt;
        this.map_ugc_limit = map_ugc_limit;
    }

    public CmemUserItem(long check_ts, long last_index, long cur_day, long send_cnt, long recv_cnt)
    {
        this.check_ts = check_ts;
        this.last_index = last_index;
        this.cur_day = cur_day;
        this.send_cnt = send_cnt;
        this.recv_cnt = recv_cnt;
    }

    public CmemUserItem(long check_ts, long last_index, long cur_day, long send_cnt)
    {
        this.check_ts = check_ts;
        this.last_index = last_index;
        this.cur_day = cur_day;
        this.send_cnt = send_cnt;
    }

    public CmemUserItem(long check_ts, long last_index, long cur_day)
    {
        this.check_ts = check_ts;
        this.last_index = last_index;
        this.cur_day = cur_day;
    }

    public CmemUserItem(long check_ts, long last_index)
    {
        this.check_ts = check_ts;
        this.last_index = last_index;
    }

    public CmemUserItem(long check_ts)
    {
        this.check_ts = check_ts;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        check_ts = _is.read(check_ts, 0, false);
        last_index = _is.read(last_index, 1, false);
        cur_day = _is.read(cur_day, 2, false);
        send_cnt = _is.read(send_cnt, 3, false);
        recv_cnt = _is.read(recv_cnt, 4, false);
        map_ugc_limit = (Map<Long, Long>)_is.read(cache_map_ugc_limit, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // Numeric tags are written unconditionally, so a zero send or receive count still appears
        // as tag 3 or 4.
        jos.write(check_ts, 0);
        jos.write(last_index, 1);
        jos.write(cur_day, 2);
        jos.write(send_cnt, 3);
        jos.write(recv_cnt, 4);
        // Because map_ugc_limit starts null, a record from any constructor except the six-argument
        // one writes only tags 0 to 4.
        if (null != map_ugc_limit) {
            jos.write(map_ugc_limit, 5);
        }
    }

}
