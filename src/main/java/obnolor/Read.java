/*
 * Bundles an App and a KeySet under tags 0 and 1 of a JceStruct stream. Both fields are read with
 * the flag true.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Read extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static App cache_app = new App();
    public static KeySet cache_ks = new KeySet();

    public App app;
    public KeySet ks;

    public Read() {
        this.app = null;
        this.ks = null;
    }

    public Read(App app) {
        this.ks = null;
        this.app = app;
    }

    public Read(App app, KeySet ks) {
        this.app = app;
        this.ks = ks;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.app = (App) jceInputStream.g(cache_app, 0, true);
        this.ks = (KeySet) jceInputStream.g(cache_ks, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // There is no null check here. The no-argument constructor leaves app and ks null, and the
        // one-argument constructor leaves ks null.
        jceOutputStream.k(this.app, 0);
        jceOutputStream.k(this.ks, 1);
    }
}
