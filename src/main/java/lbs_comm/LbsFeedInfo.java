package lbs_comm;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * One feed with its place, as the nearby-feeds response lists them and the LBS report sends. No
 * caller reads or sets a member of it, so it holds none; a reader skips its fields.
 */
public class LbsFeedInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public LbsFeedInfo() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
    }
}
