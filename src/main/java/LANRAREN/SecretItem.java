/*
 * Pairs a long uUin at tag 0 with two ints, iSecret at tag 1 and iSecretType at tag 2. readFrom
 * and writeTo handle them in that order, with the flag true on every read. The constructor
 * parameters follow the same order, and any omitted ones are 0.
 */
package LANRAREN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SecretItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iSecret;
    public int iSecretType;
    public long uUin;

    public SecretItem() {
        this.uUin = 0;
        this.iSecret = 0;
        this.iSecretType = 0;
    }

    public SecretItem(long uUin) {
        this.iSecret = 0;
        this.iSecretType = 0;
        this.uUin = uUin;
    }

    public SecretItem(long uUin, int iSecret) {
        this.iSecretType = 0;
        this.uUin = uUin;
        this.iSecret = iSecret;
    }

    public SecretItem(long uUin, int iSecret, int iSecretType) {
        this.uUin = uUin;
        this.iSecret = iSecret;
        this.iSecretType = iSecretType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each read passes the field's current value, which is 0 for all three fields on an object
        // from the no-arg constructor.
        this.uUin = jceInputStream.f(this.uUin, 0, true);
        this.iSecret = jceInputStream.e(this.iSecret, 1, true);
        this.iSecretType = jceInputStream.e(this.iSecretType, 2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uUin, 0);
        jceOutputStream.i(this.iSecret, 1);
        jceOutputStream.i(this.iSecretType, 2);
    }
}
