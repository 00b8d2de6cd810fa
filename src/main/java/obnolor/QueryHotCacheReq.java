/*
 * Paged request for hot cache entries: an optional App, an offset and a count at JCE tags 0 to 2,
 * all optional on read. writeTo skips app when it is null but always writes off and num.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QueryHotCacheReq extends JceStruct {

    public App app;
    public int off;
    public int num;

    // Constructors
    public QueryHotCacheReq() {
        this.app = null;
        this.off = 0;
        this.num = 0;
    }

    public QueryHotCacheReq(App app) {
        this.off = 0;
        this.num = 0;
        this.app = app;
    }

    public QueryHotCacheReq(App app, int off) {
        this.num = 0;
        this.app = app;
        this.off = off;
    }

    /**
     * Arguments follow tag order: app, off, num.
     */
    public QueryHotCacheReq(App app, int off, int num) {
        this.app = app;
        this.off = off;
        this.num = num;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag 0 can leave app null; cache_app only gives the reader the type.
        this.app = (App) jceInputStream.read(cache_app, 0, false);
        // The fallbacks are the current values. A default-built request read from a stream lacking
        // tags 1 and 2 keeps off 0 and num 0.
        this.off = jceInputStream.read(this.off, 1, false);
        this.num = jceInputStream.read(this.num, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // app is optional here, unlike in the other request types, so a null App is left out.
        if (this.app != null) {
            jceOutputStream.write(this.app, 0);
        }
        jceOutputStream.write(this.off, 1);
        jceOutputStream.write(this.num, 2);
    }

    public static App cache_app;

    static {
        cache_app = new App();
    }
}
