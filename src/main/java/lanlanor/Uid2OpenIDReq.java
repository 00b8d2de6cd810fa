/*
 * Wire request carrying a list of boxed uids at required JCE tag 0. readFrom gives the reader the
 * static one-element sample list so it decodes Long elements, and writeTo sends the instance list
 * unchanged.
 */
package lanlanor;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * uid转 openid
 *
 */
public class Uid2OpenIDReq extends JceStruct
{
	
	private static final long serialVersionUID = 0;
    public ArrayList<Long> uidList = null;

    public Uid2OpenIDReq() {
        this.uidList = null;
    }

    public Uid2OpenIDReq(final ArrayList<Long> uidList) {
        this.uidList = null;
        this.uidList = uidList;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.uidList = (ArrayList<Long>)ois.read((Object)Uid2OpenIDReq.cache_uidList, 0, true);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        oos.write(this.uidList, 0);
    }

    public static ArrayList<Long> cache_uidList;
    
    static {
        // The single boxed zero serves only as the element-type sample.
        Uid2OpenIDReq.cache_uidList = new ArrayList<Long>();
        final Long uid = 0L;
        Uid2OpenIDReq.cache_uidList.add(uid);
    }
}
