/*
 * Batch read request with the App at tag 0, the expect value at tag 1 and the KeySet list at tag
 * 2, all required on read. Compared with BatchRead, the list sits at tag 2 instead of tag 1 and
 * there is no unique flag, so the two layouts differ.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class BatchRead2 extends JceStruct {

    public App app;

    // 请求集合
    public ArrayList<KeySet> ks;

    // 期望返回类型
    public int expect;

    // Constructors
    public BatchRead2() {
    }

    public BatchRead2(App app) {
        this.app = app;
    }

    public BatchRead2(App app, int expect) {
        this.app = app;
        this.expect = expect;
    }

    /**
     * Arguments come in tag order (app, expect, ks), not in field declaration order.
     */
    public BatchRead2(App app, int expect, ArrayList<KeySet> ks) {
        this.app = app;
        this.expect = expect;
        this.ks = ks;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.app = (App) jceInputStream.read(cache_app, 0, true);
        this.expect = jceInputStream.read(this.expect, 1, true);
        // The list is decoded through cache_ks, whose one KeySet marks the element type.
        this.ks = (ArrayList<KeySet>) jceInputStream.read(cache_ks, 2, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.app, 0);
        jceOutputStream.write(this.expect, 1);
        jceOutputStream.write(this.ks, 2);
    }

    public static App cache_app;
    public static ArrayList<KeySet> cache_ks;

    static {
        cache_app = new App();
        cache_ks = new ArrayList<KeySet>();
        cache_ks.add(new KeySet());
    }
}
