/*
 * Pairs a span given by uDown and uUp with a uFlashType, all three longs at tags 0 to 2. readFrom
 * and writeTo copy the numbers as they are and always write all three. The class itself places no
 * constraint on the order of uDown and uUp, or on which values uFlashType may hold.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class FlashTypeRange extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uDown = 0;
    public long uUp = 0;
    public long uFlashType = 0;

    public FlashTypeRange() {
    }

    public FlashTypeRange(long uDown) {
        this.uDown = uDown;
    }

    public FlashTypeRange(long uDown, long uUp) {
        this.uDown = uDown;
        this.uUp = uUp;
    }

    public FlashTypeRange(long uDown, long uUp, long uFlashType) {
        this.uDown = uDown;
        this.uUp = uUp;
        this.uFlashType = uFlashType;
    }

    @Override
    public void readFrom(c_2 _os) {
        this.uDown = _os.f(this.uDown, 0, false);
        this.uUp = _os.f(this.uUp, 1, false);
        this.uFlashType = _os.f(this.uFlashType, 2, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uDown, 0);
        _os.j(this.uUp, 1);
        _os.j(this.uFlashType, 2);
    }
}
