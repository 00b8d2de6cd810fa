/*
 * Pairs an App with a list of topic strings in a JceStruct stream, using tag 0 for app and tag 1
 * for vecTopics. Either field may be null: writeTo skips any null field, and readFrom passes false
 * as the flag for both tags.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class QueryHotKeyStatReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These static objects are shared by all instances and passed to the reader calls in readFrom.
     * They are not per-object state.
     */
    public static App cache_app = new App();
    public static ArrayList<String> cache_vecTopics = new ArrayList<>();

    public App app;
    public ArrayList<String> vecTopics;

    public QueryHotKeyStatReq() {
        this.app = null;
        this.vecTopics = null;
    }

    public QueryHotKeyStatReq(App app) {
        this.vecTopics = null;
        this.app = app;
    }

    public QueryHotKeyStatReq(App app, ArrayList<String> vecTopics) {
        this.app = app;
        this.vecTopics = vecTopics;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.app = (App) jceInputStream.g(cache_app, 0, false);
        this.vecTopics = (ArrayList<String>) jceInputStream.h(cache_vecTopics, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.app != null) {
            jceOutputStream.k(this.app, 0);
        }
        if (this.vecTopics != null) {
            jceOutputStream.n(this.vecTopics, 1);
        }
    }

    static {
        cache_vecTopics.add("");
    }
}
