/*
 * Record for one friend with uid, nick, timestap, mask, level and strThridNick, under tags 0 to 5
 * in declaration order. writeTo always writes the long, byte and int fields, but writes the two
 * strings only when they are not null. readFrom reads the same tags in the same order. Six
 * constructors take one to six arguments and fill the fields in order, leaving the rest at 0 or
 * empty.
 */
package RENLARO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class friendInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uid = 0;
    public String nick = "";
    public long timestap = 0;
    public byte mask = 0;
    public int level = 0;
    public String strThridNick = "";

    public friendInfo() {
    }

    public friendInfo(long uid) {
        this.uid = uid;
    }

    public friendInfo(long uid, String nick) {
        this.uid = uid;
        this.nick = nick;
    }

    public friendInfo(long uid, String nick, long timestap) {
        this.uid = uid;
        this.nick = nick;
        this.timestap = timestap;
    }

    /**
     * Built with four arguments, level stays 0 and strThridNick stays empty, and both are still
     * written under tags 4 and 5.
     */
    public friendInfo(long uid, String nick, long timestap, byte mask) {
        this.uid = uid;
        this.nick = nick;
        this.timestap = timestap;
        this.mask = mask;
    }

    public friendInfo(long uid, String nick, long timestap, byte mask, int level) {
        this.uid = uid;
        this.nick = nick;
        this.timestap = timestap;
        this.mask = mask;
        this.level = level;
    }

    public friendInfo(long uid, String nick, long timestap, byte mask, int level, String strThridNick) {
        this.uid = uid;
        this.nick = nick;
        this.timestap = timestap;
        this.mask = mask;
        this.level = level;
        this.strThridNick = strThridNick;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, false);
        this.nick = jceInputStream.y(1, false);
        this.timestap = jceInputStream.f(this.timestap, 2, false);
        // mask is a byte and takes its own pair of calls, b to read and f to write, so changing
        // its type means changing both.
        this.mask = jceInputStream.b(this.mask, 3, false);
        this.level = jceInputStream.e(this.level, 4, false);
        this.strThridNick = jceInputStream.y(5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
        String nickName = this.nick;
        if (nickName != null) {
            jceOutputStream.m(nickName, 1);
        }
        jceOutputStream.j(this.timestap, 2);
        jceOutputStream.f(this.mask, 3);
        jceOutputStream.i(this.level, 4);
        String thirdNick = this.strThridNick;
        if (thirdNick != null) {
            jceOutputStream.m(thirdNick, 5);
        }
    }
}
