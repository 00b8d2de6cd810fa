/*
 * Batched read request made of an App, a list of KeySet requests and an int flag, encoded as JCE
 * tags 0, 1 and 2. readFrom decodes app and ks through the static cache_ templates built once in
 * the static block. unique is optional on read.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

// 批量读请求包
public class BatchRead extends JceStruct {

    public App app;

    // 请求集合
    public ArrayList<KeySet> ks;
    public int unique;

    // Constructors
    public BatchRead() {
        unique = 0;
    }

    public BatchRead(App app) {
        unique = 0;
        this.app = app;
    }

    public BatchRead(App app, ArrayList<KeySet> ks) {
        unique = 0;
        this.app = app;
        this.ks = ks;
    }

    /**
     * Only this constructor sets unique; the other three leave it at 0.
     */
    public BatchRead(App app, ArrayList<KeySet> ks, int unique) {
        this.app = app;
        this.ks = ks;
        this.unique = unique;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // cache_app and cache_ks tell the reader which types to build for tags 0 and 1.
        this.app = (App) jceInputStream.read(cache_app, 0, true);
        this.ks = (ArrayList<KeySet>) jceInputStream.read(cache_ks, 1, true);
        // unique is optional. When tag 2 is absent, the passed current value is kept, which is 0
        // for a default-built object.
        this.unique = jceInputStream.read(this.unique, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.app, 0);
        jceOutputStream.write(this.ks, 1);
        jceOutputStream.write(this.unique, 2);
    }

    public static App cache_app;
    public static ArrayList<KeySet> cache_ks;

    static {
        cache_app = new App();
        cache_ks = new ArrayList<KeySet>();
        // The single sample KeySet marks the list's element type for the reader. writeTo writes
        // this.ks, not this list.
        cache_ks.add(new KeySet());
    }
}
