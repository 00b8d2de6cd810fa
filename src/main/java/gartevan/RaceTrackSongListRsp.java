/*
 * Holds a string, an int, a list of SongItem, and a map from String to Integer, under numbers 0 to
 * 3. readFrom passes two static caches to input.h for the list and the map. writeTo skips only the
 * reference fields that are null, so the int at 1 always goes out.
 */
package gartevan;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

import melberen.SongItem;

public final class RaceTrackSongListRsp extends JceStruct
{
    /**
     * Shared by all instances; the static block gives it a single new SongItem.
     */
    public static ArrayList<SongItem> cache_vecSongs;
    /**
     * Shared by all instances; the static block gives it the single entry "" mapped to 0.
     */
    public static Map<String, Integer> cache_mapUserPickFlag;
    public String strPassBack;
    public int iHasMore;
    public java.util.ArrayList<SongItem> vecSongs;
    public java.util.Map<String, Integer> mapUserPickFlag;

    /**
     * Both collections start null, so only numbers 0 and 1 are written until they are set.
     */
    public RaceTrackSongListRsp()
    {
        this.strPassBack = "";
        this.iHasMore = 0;
        this.vecSongs = null;
        this.mapUserPickFlag = null;
    }

    public RaceTrackSongListRsp(String strPassBack, int iHasMore, java.util.ArrayList<SongItem> vecSongs, Map<String, Integer> mapUserPickFlag)
    {
        this.strPassBack = strPassBack;
        this.iHasMore = iHasMore;
        this.vecSongs = vecSongs;
        this.mapUserPickFlag = mapUserPickFlag;
    }

    @Override
    public void readFrom(c_2 input)
    {
        this.strPassBack = input.y(0, false);
        this.iHasMore = input.e(this.iHasMore, 1, false);
        this.vecSongs = (java.util.ArrayList<SongItem>) input.h(RaceTrackSongListRsp.cache_vecSongs, 2, false);
        // The unchecked cast depends on input.h returning a map with String keys and Integer
        // values for number 3.
        this.mapUserPickFlag = (Map<String, Integer>) input.h(RaceTrackSongListRsp.cache_mapUserPickFlag, 3, false);
    }

    @Override
    public void writeTo(d_2 output)
    {
        if (this.strPassBack != null)
        {
            output.m(this.strPassBack, 0);
        }
        output.i(this.iHasMore, 1);
        if (this.vecSongs != null)
        {
            output.n(this.vecSongs, 2);
        }
        if (this.mapUserPickFlag != null)
        {
            output.o(this.mapUserPickFlag, 3);
        }
    }

    /**
     * Both caches are filled here once at class load, so they are ready before the first readFrom.
     */
    static
    {
        (
                RaceTrackSongListRsp.cache_vecSongs = new ArrayList<SongItem>()
        ).add(new SongItem());
        (
                RaceTrackSongListRsp.cache_mapUserPickFlag = new HashMap<String, Integer>()
        ).put("", 0);
    }
}
