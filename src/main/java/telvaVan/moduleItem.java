/*
 * Carries a JCE record of seven string fields, id, moduleKey, name, level, businessId, channelId
 * and parameters, under tags 0 to 6 in that order. Every field is a String, so values such as a
 * level travel as text and are not parsed here. writeTo skips each null field, and readFrom
 * overwrites all seven in the same tag order.
 */
package telvaVan;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class moduleItem extends JceStruct {
    private static final long serialVersionUID = 0;
    public String id;
    public String moduleKey;
    public String name;
    public String level;
    public String businessId;
    public String channelId;
    public String parameters;

    /**
     * The default constructor sets every field to the empty string, so writeTo emits all seven
     * tags for a fresh item.
     */
    public moduleItem() {
        this.id = "";
        this.moduleKey = "";
        this.name = "";
        this.level = "";
        this.businessId = "";
        this.channelId = "";
        this.parameters = "";
    }

    /**
     * Each shorter constructor fills its leading fields from the arguments and the rest with empty
     * strings; new moduleItem("a", "k") gives id "a", moduleKey "k" and five empty fields.
     */
    public moduleItem(String id) {
        this.moduleKey = "";
        this.name = "";
        this.level = "";
        this.businessId = "";
        this.channelId = "";
        this.parameters = "";
        this.id = id;
    }

    public moduleItem(String id, String moduleKey) {
        this.name = "";
        this.level = "";
        this.businessId = "";
        this.channelId = "";
        this.parameters = "";
        this.id = id;
        this.moduleKey = moduleKey;
    }

    public moduleItem(String id, String moduleKey, String name) {
        this.level = "";
        this.businessId = "";
        this.channelId = "";
        this.parameters = "";
        this.id = id;
        this.moduleKey = moduleKey;
        this.name = name;
    }

    public moduleItem(String id, String moduleKey, String name, String level) {
        this.businessId = "";
        this.channelId = "";
        this.parameters = "";
        this.id = id;
        this.moduleKey = moduleKey;
        this.name = name;
        this.level = level;
    }

    public moduleItem(String id, String moduleKey, String name, String level, String businessId) {
        this.channelId = "";
        this.parameters = "";
        this.id = id;
        this.moduleKey = moduleKey;
        this.name = name;
        this.level = level;
        this.businessId = businessId;
    }

    public moduleItem(String id, String moduleKey, String name, String level, String businessId, String channelId) {
        this.parameters = "";
        this.id = id;
        this.moduleKey = moduleKey;
        this.name = name;
        this.level = level;
        this.businessId = businessId;
        this.channelId = channelId;
    }

    public moduleItem(String id, String moduleKey, String name, String level, String businessId, String channelId, String parameters) {
        this.id = id;
        this.moduleKey = moduleKey;
        this.name = name;
        this.level = level;
        this.businessId = businessId;
        this.channelId = channelId;
        this.parameters = parameters;
    }

    /**
     * Each call passes only the tag and false, so no current field value is handed over for these
     * string fields.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.id = jceInputStream.y(0, false);
        this.moduleKey = jceInputStream.y(1, false);
        this.name = jceInputStream.y(2, false);
        this.level = jceInputStream.y(3, false);
        this.businessId = jceInputStream.y(4, false);
        this.channelId = jceInputStream.y(5, false);
        this.parameters = jceInputStream.y(6, false);
    }

    /**
     * Tags must match readFrom: id 0, moduleKey 1, name 2, level 3, businessId 4, channelId 5,
     * parameters 6. A field set to null is left out, while an empty string is still written.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        String id = this.id;
        if (id != null) {
            jceOutputStream.m(id, 0);
        }
        String moduleKey = this.moduleKey;
        if (moduleKey != null) {
            jceOutputStream.m(moduleKey, 1);
        }
        String name = this.name;
        if (name != null) {
            jceOutputStream.m(name, 2);
        }
        String level = this.level;
        if (level != null) {
            jceOutputStream.m(level, 3);
        }
        String businessId = this.businessId;
        if (businessId != null) {
            jceOutputStream.m(businessId, 4);
        }
        String channelId = this.channelId;
        if (channelId != null) {
            jceOutputStream.m(channelId, 5);
        }
        // parameters is one string under tag 6; its contents are not split or checked here.
        String parameters = this.parameters;
        if (parameters != null) {
            jceOutputStream.m(parameters, 6);
        }
    }
}
