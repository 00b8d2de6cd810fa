/*
 * Wraps a list of ConfigItem at tag 0; the list starts null, and readFrom replaces it with
 * whatever the reader returns for that tag.
 */
package pellalia;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class ConfigList extends JceStruct {

    private static final long serialVersionUID = 0;

    public ArrayList<ConfigItem> configList = null;

    public ConfigList() {
    }

    public ConfigList(ArrayList<ConfigItem> configList) {
        this.configList = configList;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The shared cache_configList, holding one default ConfigItem, is passed in with tag 0 and
        // true.
        this.configList = (ArrayList<ConfigItem>) inputStream.h(cache_configList, 0, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.n(configList, 0);
    }

    static {
        // Java allows the simple-name assignment above the field's declaration, but reading the
        // field by simple name there would be an illegal forward reference, so the add uses the
        // class-qualified name.
        cache_configList = new ArrayList<ConfigItem>();
        ConfigItem vConfigItem0 = new ConfigItem();
        ConfigList.cache_configList.add(vConfigItem0);
    }

    public static ArrayList<ConfigItem> cache_configList;
}
