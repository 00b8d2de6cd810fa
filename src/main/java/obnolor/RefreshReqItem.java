/*
 * Describes one refresh entry in a JceStruct stream: an App under tag 0, a boolean bReload under
 * tag 1 and a list of topic strings under tag 2. readFrom passes false as the flag for all three.
 * writeTo skips app or vecTopics when null but always writes bReload.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class RefreshReqItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static App cache_app = new App();
    public static ArrayList<String> cache_vecTopics = new ArrayList<>();

    public App app;
    public boolean bReload;
    public ArrayList<String> vecTopics;

    public RefreshReqItem() {
        this.app = null;
        // Every constructor that does not take bReload defaults it to true, so a new item has it
        // set unless the caller passes false.
        this.bReload = true;
        this.vecTopics = null;
    }

    public RefreshReqItem(App app) {
        this.bReload = true;
        this.vecTopics = null;
        this.app = app;
    }

    public RefreshReqItem(App app, boolean bReload) {
        this.vecTopics = null;
        this.app = app;
        this.bReload = bReload;
    }

    public RefreshReqItem(App app, boolean bReload, ArrayList<String> vecTopics) {
        this.app = app;
        this.bReload = bReload;
        this.vecTopics = vecTopics;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.app = (App) jceInputStream.g(cache_app, 0, false);
        // The current bReload is passed as the first argument with tag 1. After the default
        // constructor it is true.
        this.bReload = jceInputStream.j(this.bReload, 1, false);
        this.vecTopics = (ArrayList<String>) jceInputStream.h(cache_vecTopics, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.app != null) {
            jceOutputStream.k(this.app, 0);
        }
        jceOutputStream.q(this.bReload, 1);
        if (this.vecTopics != null) {
            jceOutputStream.n(this.vecTopics, 2);
        }
    }

    static {
        cache_vecTopics.add("");
    }
}
