/*
 * Wraps a single App as required JCE tag 0. readFrom decodes it through the static cache_app
 * template.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 公共鉴权信息
 */
public class CommonHead extends JceStruct {

    public App app;

    // Constructors
    public CommonHead() {
    }

    /**
     * The App is stored by reference, so it is shared with the caller.
     */
    public CommonHead(App app) {
        this.app = app;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.app = (App) jceInputStream.read(cache_app, 0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.app, 0);
    }

    /**
     * Shared by all instances and only read from, as the type template for tag 0.
     */
    public static App cache_app;

    static {
        cache_app = new App();
    }
}
