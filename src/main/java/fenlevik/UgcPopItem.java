package fenlevik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * The popularity of one work, as the cycle and seven-day popularity items hold it. No caller
 * reads a member of it, so it holds none; a reader skips its fields.
 */
public class UgcPopItem extends JceStruct {
    private static final long serialVersionUID = 0L;

    public UgcPopItem() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
    }
}
