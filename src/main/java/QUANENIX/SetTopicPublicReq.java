/*
 * Request struct with a single string ugcid under JCE tag 0. readFrom treats the tag as optional,
 * and writeTo writes it only when ugcid is non-null.
 */
package QUANENIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SetTopicPublicReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String ugcid;
    
    public SetTopicPublicReq() {
        this.ugcid = "";
    }
    
    public SetTopicPublicReq(final String ugcid) {
        this.ugcid = ugcid;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.ugcid = jceInputStream.readString(0, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // A null ugcid writes nothing, while the default empty string is still written.
        if (this.ugcid != null) {
            jceOutputStream.write(this.ugcid, 0);
        }
    }
}
