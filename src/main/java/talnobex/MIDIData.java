/*
 * Record for one MIDI segment, converted to and from a Jce stream with tags 0 to 4 in declaration
 * order. readFrom passes each field's current value and false to every read, so the values set at
 * construction are what each read call receives.
 */
package talnobex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MIDIData extends JceStruct {
    public int iGrove    = 0;//第N句
    public boolean bIsHit    = true;//是否命中
    public long iStart    = 0L;//MIDI数据起始时间
    public long iEnd    = 0L;//MIDI数据结束时间
    /**
     * Defaults to true, like bIsHit; both booleans go through q on write and j on read.
     */
    public boolean bIsPitch    = true;

    public MIDIData() {
    }

    public MIDIData(int iGrove, boolean bIsHit, long iStart, long iEnd, boolean bIsPitch) {
        this.iGrove = iGrove;
        this.bIsHit = bIsHit;
        this.iStart = iStart;
        this.iEnd = iEnd;
        this.bIsPitch = bIsPitch;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iGrove = jceInputStream.e(this.iGrove, 0, false);
        this.bIsHit = jceInputStream.j(this.bIsHit, 1, false);
        this.iStart = jceInputStream.f(this.iStart, 2, false);
        this.iEnd = jceInputStream.f(this.iEnd, 3, false);
        this.bIsPitch = jceInputStream.j(this.bIsPitch, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iGrove, 0);
        jceOutputStream.q(this.bIsHit, 1);
        jceOutputStream.j(this.iStart, 2);
        jceOutputStream.j(this.iEnd, 3);
        jceOutputStream.q(this.bIsPitch, 4);
    }

}
