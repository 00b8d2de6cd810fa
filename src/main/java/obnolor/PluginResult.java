/*
 * Wraps the reply data string of a plugin call as required JCE tag 0.
 */
package obnolor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PluginResult extends JceStruct {

    public String plugin_data;    // 对应请求参数的回包

    // Constructors
    public PluginResult() {
        // The default is an empty string rather than null, since writeTo writes tag 0 without a
        // null check.
        plugin_data = "";
    }

    /**
     * The argument is stored as given, so a null value reaches writeTo unchanged.
     */
    public PluginResult(String plugin_data) {
        this.plugin_data = plugin_data;
    }

    // Serialization / Java serialization
    private static final long serialVersionUID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.plugin_data = jceInputStream.readString(0, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.plugin_data, 0);
    }
}
