package fenlevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * One day of a seven-day treasure detail. No caller reads a member of it, so it holds none; a
 * reader skips its fields.
 */
public class SevenDaysTreasureItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public SevenDaysTreasureItem() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
    }
}
