/*
 * Pairs a list of BombingRedDot entries with a long time value as a JceStruct, using tag 0 for the
 * list and tag 1 for the time.
 */
package ixnora;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import beldatia.BombingRedDot;

public class CacheRedDots extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-element sample list, built once in the static block with a default BombingRedDot. It is
     * shared by all instances and passed to the read of tag 0 in place of this object's list.
     */
    public static ArrayList<BombingRedDot> cache_vctBombingRedDots;
    public ArrayList<BombingRedDot> vctBombingRedDots = null;
    public long uTime = 0;

    static {
        cache_vctBombingRedDots = new ArrayList<>();
        BombingRedDot dot = new BombingRedDot();
        cache_vctBombingRedDots.add(dot);
    }

    public CacheRedDots() {
    }

    public CacheRedDots(ArrayList<BombingRedDot> vctBombingRedDots) {
        this.vctBombingRedDots = vctBombingRedDots;
    }

    public CacheRedDots(ArrayList<BombingRedDot> vctBombingRedDots, long uTime) {
        this.vctBombingRedDots = vctBombingRedDots;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vctBombingRedDots = (ArrayList) jceInputStream.h(cache_vctBombingRedDots, 0, false);
        this.uTime = jceInputStream.f(this.uTime, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The list is null by default and is then left out of the output, while uTime at tag 1 is
        // always written.
        ArrayList<BombingRedDot> vctBombingRedDots = this.vctBombingRedDots;
        if (vctBombingRedDots != null) {
            jceOutputStream.n(vctBombingRedDots, 0);
        }
        jceOutputStream.j(this.uTime, 1);
    }
}
