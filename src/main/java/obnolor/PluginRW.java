/*
 * Plugin request carrying the caller's App, a topic, a plugin name and raw plugin data as JCE tags
 * 0 to 3. All four are required on read and written unconditionally.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PluginRW extends JceStruct {

    public App app;
    public String topic;    // 本服务表结构名
    public String plugin_name;    // 服务名字
    public String plugin_data;    // 原始数据

    // Constructors
    public PluginRW() {
        // app starts null, unlike the three strings, and writeTo writes tag 0 without a null
        // check.
        app = null;
        topic = "";
        plugin_name = "";
        plugin_data = "";
    }

    public PluginRW(App app) {
        topic = "";
        plugin_name = "";
        plugin_data = "";
        this.app = app;
    }

    public PluginRW(App app, String topic) {
        plugin_name = "";
        plugin_data = "";
        this.app = app;
        this.topic = topic;
    }

    public PluginRW(App app, String topic, String plugin_name) {
        plugin_data = "";
        this.app = app;
        this.topic = topic;
        this.plugin_name = plugin_name;
    }

    /**
     * Arguments follow tag order: app, topic, plugin_name, plugin_data.
     */
    public PluginRW(App app, String topic, String plugin_name, String plugin_data) {
        this.app = app;
        this.topic = topic;
        this.plugin_name = plugin_name;
        this.plugin_data = plugin_data;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The App is decoded through cache_app, and the three strings through readString, all as
        // required tags.
        this.app = (App) jceInputStream.read(cache_app, 0, true);
        this.topic = jceInputStream.readString(1, true);
        this.plugin_name = jceInputStream.readString(2, true);
        this.plugin_data = jceInputStream.readString(3, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.app, 0);
        jceOutputStream.write(this.topic, 1);
        jceOutputStream.write(this.plugin_name, 2);
        jceOutputStream.write(this.plugin_data, 3);
    }

    public static App cache_app;

    static {
        // Only used as the type template for tag 0 in readFrom.
        cache_app = new App();
    }
}
