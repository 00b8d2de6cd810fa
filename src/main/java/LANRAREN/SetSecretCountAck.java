/*
 * Carries one int result at tag 0. readFrom passes the flag true and the current value, which is 0
 * after the no-arg constructor, and writeTo sends the value through i.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SetSecretCountAck extends JceStruct {
    private static final long serialVersionUID = 0;
    public int result;

    public SetSecretCountAck() {
        this.result = 0;
    }

    public SetSecretCountAck(int result) {
        this.result = result;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.result = jceInputStream.e(this.result, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.result, 0);
    }
}
