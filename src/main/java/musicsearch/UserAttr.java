/*
 * User attribute struct with a list of UinInfo at tag 0, a uin at tag 1 and a device string at tag
 * 2, all optional. writeTo leaves out the list and the string when they are null, and readFrom
 * decodes the list through a static one-element UinInfo sample.
 */
package musicsearch;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class UserAttr extends JceStruct
{
	private static final long serialVersionUID = 0L;
    public ArrayList<UinInfo> uin_list = null;
    public long uin = 0L;
    public String device = "";

    public UserAttr(){
    }

    public UserAttr(final ArrayList<UinInfo> uin_list) {
        this.uin_list = null;
        this.uin = 0L;
        this.device = "";
        this.uin_list = uin_list;
    }

    public UserAttr(final ArrayList<UinInfo> uin_list, final long uin) {
        this.device = "";
        this.uin_list = uin_list;
        this.uin = uin;
    }

    public UserAttr(final ArrayList<UinInfo> uin_list, final long uin, final String device) {
        this.uin_list = uin_list;
        this.uin = uin;
        this.device = device;
    }

    @Override
    public void readFrom(final JceInputStream ois) {
        this.uin_list = (ArrayList<UinInfo>)ois.read((Object)UserAttr.cache_uin_list, 0, false);
        // A missing tag 1 keeps the prior uin, so a reused instance can carry an old value into
        // the next decode.
        this.uin = ois.read(this.uin, 1, false);
        this.device = ois.readString(2, false);
    }

    @Override
    public void writeTo(final JceOutputStream oos) {
        // A null list is simply not written, which the optional read of tag 0 accepts.
        if (this.uin_list != null) {
            oos.write(this.uin_list, 0);
        }
        oos.write(this.uin, 1);
        if (this.device != null) {
            oos.write(this.device, 2);
        }
    }

    public static ArrayList<UinInfo> cache_uin_list;
    
    static {
        UserAttr.cache_uin_list = new ArrayList<UinInfo>();
        final UinInfo info = new UinInfo();
        UserAttr.cache_uin_list.add(info);
    }
}
