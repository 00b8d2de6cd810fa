package ZENRILOR;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A business near a position. No caller reads or sets a field of it, so it holds none: a read skips the fields that come
 * with it, and a write sends an empty struct.
 */
public class BusinessInfo extends JceStruct {
    @Override
    public void readFrom(JceInputStream is) {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }
}
