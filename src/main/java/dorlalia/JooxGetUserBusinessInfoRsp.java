/*
 * Response wrapping one optional JooxUserBusinessInfo struct at tag 0, encoded and decoded with
 * JCE.
 */
package dorlalia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class JooxGetUserBusinessInfoRsp extends JceStruct {

    /**
     * Static prototype handed to readStruct to name the struct type to decode; it is shared by all
     * instances and is not returned data.
     */
    public static JooxUserBusinessInfo cache_stJooxUserInfo = new JooxUserBusinessInfo();
    public JooxUserBusinessInfo stJooxUserInfo = null;

    public JooxGetUserBusinessInfoRsp() {
    }

    public JooxGetUserBusinessInfoRsp(JooxUserBusinessInfo stJooxUserInfo) {
        this.stJooxUserInfo = stJooxUserInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stJooxUserInfo = (JooxUserBusinessInfo) jceInputStream.readStruct(cache_stJooxUserInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        JooxUserBusinessInfo jooxUserBusinessInfo = this.stJooxUserInfo;
        // If stJooxUserInfo is null, tag 0 is omitted.
        if (jooxUserBusinessInfo != null) {
            jceOutputStream.writeStruct(jooxUserBusinessInfo, 0);
        }
    }
}
