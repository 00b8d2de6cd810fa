/*
 * Holds songid and recSource as two longs and moves them through a JceStruct stream. readFrom and
 * writeTo use the same numbers, 0 for songid and 1 for recSource, so a written item reads back
 * into the same fields.
 */
package braneno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CkvHcRecSongidItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long recSource;
    public long songid;

    public CkvHcRecSongidItem() {
        this.songid = 0;
        this.recSource = 0;
    }

    /**
     * recSource stays 0 here; only the two-argument constructor sets both fields.
     */
    public CkvHcRecSongidItem(long songid) {
        this.recSource = 0;
        this.songid = songid;
    }

    public CkvHcRecSongidItem(long songid, long recSource) {
        this.songid = songid;
        this.recSource = recSource;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.songid = jceInputStream.f(this.songid, 0, false);
        this.recSource = jceInputStream.f(this.recSource, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.songid, 0);
        jceOutputStream.j(this.recSource, 1);
    }
}
