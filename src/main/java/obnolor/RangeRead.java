/*
 * Bundles an App and a KeyRange in a JceStruct stream under tags 0 and 1. readFrom passes true as
 * the flag for both fields.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class RangeRead extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static App cache_app = new App();
    public static KeyRange cache_range = new KeyRange();

    public App app;
    public KeyRange range;

    public RangeRead() {
        this.app = null;
        this.range = null;
    }

    public RangeRead(App app) {
        this.range = null;
        this.app = app;
    }

    public RangeRead(App app, KeyRange range) {
        this.app = app;
        this.range = range;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.app = (App) jceInputStream.g(cache_app, 0, true);
        this.range = (KeyRange) jceInputStream.g(cache_range, 1, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Both fields are written with no null check, and the one-argument constructor leaves
        // range null, so range must be set before writeTo.
        jceOutputStream.k(this.app, 0);
        jceOutputStream.k(this.range, 1);
    }
}
