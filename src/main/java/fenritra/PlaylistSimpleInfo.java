/*
 * Summarizes one playlist by an int id, an optional FilterCondition and a long order value, moved
 * over a JCE stream as fields 0, 1 and 2. CacheMusicPlazaPlaylist keeps lists of these under each
 * Integer class id.
 */
package fenritra;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class PlaylistSimpleInfo extends JceStruct {
    /**
     * Built at class load, which also loads FilterCondition. It is shared by every instance and
     * handed to the read call for field 1 in place of an instance value.
     */
    public static FilterCondition cache_stFilterCondition = new FilterCondition();
    private static final long serialVersionUID = 0;
    public int iPlaylistId = 0;
    public FilterCondition stFilterCondition = null;
    public long uOrder = 0;

    public PlaylistSimpleInfo() {
    }

    public PlaylistSimpleInfo(int iPlaylistId) {
        this.iPlaylistId = iPlaylistId;
    }

    public PlaylistSimpleInfo(int iPlaylistId, FilterCondition stFilterCondition) {
        this.iPlaylistId = iPlaylistId;
        this.stFilterCondition = stFilterCondition;
    }

    public PlaylistSimpleInfo(int iPlaylistId, FilterCondition stFilterCondition, long uOrder) {
        this.iPlaylistId = iPlaylistId;
        this.stFilterCondition = stFilterCondition;
        this.uOrder = uOrder;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The id and uOrder reads get their current values. The nested struct read gets the shared
        // default, and each result replaces its field.
        this.iPlaylistId = jceInputStream.e(this.iPlaylistId, 0, false);
        this.stFilterCondition = (FilterCondition) jceInputStream.g(cache_stFilterCondition, 1, false);
        this.uOrder = jceInputStream.f(this.uOrder, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The id and uOrder are always written. The FilterCondition between them is skipped when
        // null, leaving only numbers 0 and 2.
        jceOutputStream.i(this.iPlaylistId, 0);
        FilterCondition stFilterCondition = this.stFilterCondition;
        if (stFilterCondition != null) {
            jceOutputStream.k(stFilterCondition, 1);
        }
        jceOutputStream.j(this.uOrder, 2);
    }
}
