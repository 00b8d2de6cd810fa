/*
 * One system message record, carried as JCE tags 0 to 9 in this order: a start and end timestamp,
 * title, content, image and jump URLs, a login type, OS type and version, and an index. Each
 * constructor with fewer arguments sets a leading run of those fields and keeps the defaults of 0
 * or the empty string for the rest. readFrom and writeTo walk the same tag sequence, so a new
 * field needs the next unused tag in both.
 */
package seltanex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemSysMsgItem extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long start_ts = 0;
    public long end_ts = 0;
    public String title = "";
    public String content = "";
    public String img_url = "";
    public String jump_url = "";
    public int login_type = 0;
    public int os_type = 0;
    public String version = "";
    /**
     * index is the last field and has the highest tag, 9. A constructor cannot set it without also
     * taking all nine other values.
     */
    public long index = 0;

    public CmemSysMsgItem()
    {

    }
    /**
     * Sets every field. Any String argument may be null, and writeTo then omits that tag.
     */
    public CmemSysMsgItem(long start_ts, long end_ts, String title, String content, String img_url, String jump_url, int login_type, int os_type, String version, long index)
    {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.title = title;
        this.content = content;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.login_type = login_type;
        this.os_type = os_type;
        this.version = version;
        this.index = index;
    }

    public CmemSysMsgItem(long start_ts, long end_ts, String title, String content, String img_url, String jump_url, int login_type, int os_type, String version)
    {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.title = title;
        this.content = content;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.login_type = login_type;
        this.os_type = os_type;
        this.version = version;
    }

    public CmemSysMsgItem(long start_ts, long end_ts, String title, String content, String img_url, String jump_url, int login_type, int os_type)
    {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.title = title;
        this.content = content;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.login_type = login_type;
        this.os_type = os_type;
    }

    public CmemSysMsgItem(long start_ts, long end_ts, String title, String content, String img_url, String jump_url, int login_type)
    {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.title = title;
        this.content = content;
        this.img_url = img_url;
        this.jump_url = jump_url;
        this.login_type = login_type;
    }

    public CmemSysMsgItem(long start_ts, long end_ts, String title, String content, String img_url, String jump_url)
    {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.title = title;
        this.content = content;
        this.img_url = img_url;
        this.jump_url = jump_url;
    }

    public CmemSysMsgItem(long start_ts, long end_ts, String title, String content, String img_url)
    {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.title = title;
        this.content = content;
        this.img_url = img_url;
    }

    public CmemSysMsgItem(long start_ts, long end_ts, String title, String content)
    {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.title = title;
        this.content = content;
    }

    public CmemSysMsgItem(long start_ts, long end_ts, String title)
    {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
        this.title = title;
    }

    /**
     * Example: new CmemSysMsgItem(100, 200) sets start_ts to 100 and end_ts to 200 and leaves the
     * eight other fields at their defaults.
     */
    public CmemSysMsgItem(long start_ts, long end_ts)
    {
        this.start_ts = start_ts;
        this.end_ts = end_ts;
    }

    public CmemSysMsgItem(long start_ts)
    {
        this.start_ts = start_ts;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags are read in ascending order from 0 to 9, matching writeTo. Each numeric read falls
        // back to the field's current value when its tag is absent.
        start_ts = _is.read(start_ts, 0, false);
        end_ts = _is.read(end_ts, 1, false);
        title = _is.readString(2, false);
        content = _is.readString(3, false);
        img_url = _is.readString(4, false);
        jump_url = _is.readString(5, false);
        login_type = _is.read(login_type, 6, false);
        os_type = _is.read(os_type, 7, false);
        version = _is.readString(8, false);
        index = _is.read(index, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        jos.write(start_ts, 0);
        jos.write(end_ts, 1);
        // Each of the five String fields is written only when it is non-null. A null title,
        // content, img_url, jump_url or version gives a record with that tag missing, while every
        // numeric tag is still written.
        if (null != title) {
            jos.write(title, 2);
        }
        if (null != content) {
            jos.write(content, 3);
        }
        if (null != img_url) {
            jos.write(img_url, 4);
        }
        if (null != jump_url) {
            jos.write(jump_url, 5);
        }
        jos.write(login_type, 6);
        jos.write(os_type, 7);
        if (null != version) {
            jos.write(version, 8);
        }
        jos.write(index, 9);
    }

}
