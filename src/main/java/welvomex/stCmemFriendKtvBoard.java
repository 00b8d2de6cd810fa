/*
 * Keeps a display id and a map from Long keys to stBoardItem entries, moved through the JCE struct
 * interface as numbers 0 and 1. The map is read with the shared cache_mapBoard and is left out of
 * writeTo when null.
 */
package welvomex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class stCmemFriendKtvBoard extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, stBoardItem> cache_mapBoard = new HashMap<>();

    public long uDisplayId = 0;
    public Map<Long, stBoardItem> mapBoard = null;

    public stCmemFriendKtvBoard() {
    }

    public stCmemFriendKtvBoard(long uDisplayId) {
        this.uDisplayId = uDisplayId;
    }

    public stCmemFriendKtvBoard(long uDisplayId, Map<Long, stBoardItem> mapBoard) {
        this.uDisplayId = uDisplayId;
        this.mapBoard = mapBoard;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uDisplayId = jceInputStream.f(this.uDisplayId, 0, false);
        this.mapBoard = (Map) jceInputStream.h(cache_mapBoard, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uDisplayId, 0);
        Map<Long, stBoardItem> mapBoard = this.mapBoard;
        if (mapBoard != null) {
            jceOutputStream.o(mapBoard, 1);
        }
    }

    static {
        // Seeds the shared cache with one 0 key mapped to an empty stBoardItem before any instance
        // is read.
        cache_mapBoard.put(0L, new stBoardItem());
    }
}
