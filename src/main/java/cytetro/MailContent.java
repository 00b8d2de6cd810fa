package cytetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * The mail that goes with gifts put into a backpack (AddBackpackGiftsReq). No caller reads or
 * sets a member of it, so it holds none; a reader skips its fields.
 */
public class MailContent extends JceStruct {
    private static final long serialVersionUID = 0L;

    public MailContent() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
    }
}
