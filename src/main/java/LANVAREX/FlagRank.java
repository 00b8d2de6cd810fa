/*
 * Holds a list of TopFlag entries and two longs, lastModify and dataVersion, and moves them
 * through a tag-numbered JCE stream. writeTo passes the list under tag 0 and the longs under tags
 * 1 and 2, and readFrom reads the same three tags back. For the list it hands the reader the
 * shared static cache_vctFlags, which is seeded with one default TopFlag.
 */
package LANVAREX;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

/**
 * Uses LANVAREX.TopFlag, not the RALNETIX class with the same name.
 */
public class FlagRank extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance. Java erases the list's type argument, so the one element added in
     * the static block is the only runtime sign of the element type.
     */
    public static ArrayList<TopFlag> cache_vctFlags = new ArrayList<>();
    public ArrayList<TopFlag> vctFlags;
    public long lastModify;
    public long dataVersion;

    /**
     * All fields start empty: the list is null and both longs are 0. Each longer constructor sets
     * one more of the fields in declaration order.
     */
    public FlagRank() {
        this.vctFlags = null;
        this.lastModify = 0L;
        this.dataVersion = 0L;
    }

    public FlagRank(ArrayList<TopFlag> _vctFlags) {
        this.lastModify = 0L;
        this.dataVersion = 0L;
        this.vctFlags = _vctFlags;
    }

    public FlagRank(ArrayList<TopFlag> _vctFlags, long _lastModify) {
        this.dataVersion = 0L;
        this.vctFlags = _vctFlags;
        this.lastModify = _lastModify;
    }

    public FlagRank(ArrayList<TopFlag> _vctFlags, long _lastModify, long _dataVersion) {
        this.vctFlags = _vctFlags;
        this.lastModify = _lastModify;
        this.dataVersion = _dataVersion;
    }

    @Override
    public void writeTo(d_2 _os) {
        ArrayList<TopFlag> vct = this.vctFlags;
        // A null list is skipped, so nothing is passed for tag 0. The two longs are always passed.
        if (vct != null) {
            _os.n(vct, 0);
        }
        _os.j(lastModify, 1);
        _os.j(dataVersion, 2);
    }

    @Override
    public void readFrom(c_2 _is) {
        // Tags must match writeTo: 0 for the list, 1 for lastModify and 2 for dataVersion.
        // Changing one side alone breaks round trips.
        this.vctFlags = (ArrayList) _is.h(cache_vctFlags, 0, false);
        this.lastModify = _is.f(lastModify, 1, false);
        this.dataVersion = _is.f(dataVersion, 2, false);
    }

    static {
        cache_vctFlags.add(new TopFlag());
    }
}
