/*
 * Holds a long UIN at tag 0 and two strings, szTopic at tag 1 and szField at tag 2, all read with
 * the flag true. The constructors take a prefix of UIN, szTopic and szField in tag order,
 * defaulting the strings to empty and UIN to 0.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class QuitJoinReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public long UIN;
    public String szField;
    public String szTopic;

    public QuitJoinReq() {
        this.UIN = 0;
        this.szTopic = "";
        this.szField = "";
    }

    public QuitJoinReq(long UIN) {
        this.szTopic = "";
        this.szField = "";
        this.UIN = UIN;
    }

    public QuitJoinReq(long UIN, String szTopic) {
        this.szField = "";
        this.UIN = UIN;
        this.szTopic = szTopic;
    }

    public QuitJoinReq(long UIN, String szTopic, String szField) {
        this.UIN = UIN;
        this.szTopic = szTopic;
        this.szField = szField;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // The string reads take no current value, so the empty defaults set by the constructors
        // are not passed into them.
        this.UIN = jceInputStream.f(this.UIN, 0, true);
        this.szTopic = jceInputStream.y(1, true);
        this.szField = jceInputStream.y(2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.UIN, 0);
        jceOutputStream.m(this.szTopic, 1);
        jceOutputStream.m(this.szField, 2);
    }
}
