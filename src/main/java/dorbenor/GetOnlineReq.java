/*
 * Defines a one-field JCE message that carries an int under tag 0. readFrom and writeTo use the
 * same tag number, so both ends must agree on it.
 */
package dorbenor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetOnlineReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iTailId;

    public GetOnlineReq() {
        this.iTailId = 0;
    }

    public GetOnlineReq(int iTailId) {
        this.iTailId = iTailId;
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Tag 0 is read as optional, so when it is absent the current value stays in place (0 on a
        // fresh object).
        this.iTailId = is.read(this.iTailId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.iTailId, 0);
    }
}
