/*
 * Carries an App, an int expect and a KeySet under tags 0, 1 and 2 of a JceStruct stream, in that
 * order in both readFrom and writeTo. Every field is read with the flag true and written
 * unconditionally.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Read2 extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static App cache_app = new App();
    public static KeySet cache_ks = new KeySet();

    public App app;
    public int expect;
    public KeySet ks;

    public Read2() {
        this.app = null;
        this.expect = 0;
        this.ks = null;
    }

    public Read2(App app) {
        this.expect = 0;
        this.ks = null;
        this.app = app;
    }

    public Read2(App app, int expect) {
        this.ks = null;
        this.app = app;
        this.expect = expect;
    }

    public Read2(App app, int expect, KeySet ks) {
        this.app = app;
        this.expect = expect;
        this.ks = ks;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.app = (App) jceInputStream.g(cache_app, 0, true);
        // The current expect is passed as the first argument alongside tag 1. After the default
        // constructor it is 0.
        this.expect = jceInputStream.e(this.expect, 1, true);
        this.ks = (KeySet) jceInputStream.g(cache_ks, 2, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // There are no null checks here. Each constructor with fewer than three arguments leaves
        // ks null, so app and ks must be set before writing.
        jceOutputStream.k(this.app, 0);
        jceOutputStream.i(this.expect, 1);
        jceOutputStream.k(this.ks, 2);
    }
}
