/*
 * Structure holding two long fields and a String-to-Boolean map, numbered 0, 1 and 2 in readFrom
 * and writeTo. readFrom passes the shared static cache_mapLastSongs into the read call for field 2
 * and casts the result back to the map type.
 */
package drarania;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class Passback extends JceStruct {

    private static final long serialVersionUID = 0;

    /**
     * Shared by every instance and set up once in the static block with a single entry, so it
     * carries the key and value types.
     */
    public static Map<String, Boolean> cache_mapLastSongs;

    public long uTimestamp = 0;

    public long uLastIndex = 0;

    public Map<String, Boolean> mapLastSongs = null;

    public Passback() {

    }

    public Passback(long uTimestamp, long uLastIndex, Map<String, Boolean> mapLastSongs) {
        this.uTimestamp = uTimestamp;
        this.uLastIndex = uLastIndex;
        this.mapLastSongs = mapLastSongs;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uTimestamp = _is.f(this.uTimestamp, 0, false);
        this.uLastIndex = _is.f(this.uLastIndex, 1, false);
        // The generic cast is unchecked, and mapLastSongs is replaced by whatever the call
        // returns.
        this.mapLastSongs = (Map<String, Boolean>) _is.h(cache_mapLastSongs, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uTimestamp, 0);
        _os.j(this.uLastIndex, 1);
        // mapLastSongs starts null, and while it is null field 2 is skipped; the two longs are
        // always written.
        if (null != this.mapLastSongs) {
            _os.o(this.mapLastSongs, 2);
        }
    }

    /**
     * The constructors with fewer arguments leave mapLastSongs null.
     */
    public Passback(long uTimestamp, long uLastIndex) {
        this.uTimestamp = uTimestamp;
        this.uLastIndex = uLastIndex;
    }

    public Passback(long uTimestamp) {
        this.uTimestamp = uTimestamp;
    }

    static {
        cache_mapLastSongs = new HashMap<String, Boolean>();
        cache_mapLastSongs.put("", false);
    }
}
