/*
 * Holds one configuration entry of two longs and an int, mapped to tags 0, 1 and 2 in declaration
 * order. Each read call is given the field's current value, and writeTo writes all three with no
 * null checks because primitives cannot be null.
 */
package pellalia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ConfigItem extends JceStruct {

    private static final long serialVersionUID = 0;

    public long config_pos = 0;

    public long uid = 0;

    public int mark_type = 0;

    public ConfigItem() {
    }

    public ConfigItem(long config_pos) {
        this.config_pos = config_pos;
    }

    public ConfigItem(long config_pos, long uid) {
        this.config_pos = config_pos;
        this.uid = uid;
    }

    /**
     * Each longer constructor sets one more field in declaration order, and fields left unset stay
     * zero.
     */
    public ConfigItem(long config_pos, long uid, int mark_type) {
        this.config_pos = config_pos;
        this.uid = uid;
        this.mark_type = mark_type;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.config_pos = inputStream.f(config_pos, 0, false);
        this.uid = inputStream.f(uid, 1, false);
        this.mark_type = inputStream.e(mark_type, 2, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(config_pos, 0);
        outputStream.j(uid, 1);
        outputStream.i(mark_type, 2);
    }

}
