/*
 * JCE request that adds a person. It carries the ID, name, group list, picture URL and tag at tags
 * 0 to 4. writeTo leaves out every field that is null, so to the reader a null field and an absent
 * one look the same. readFrom reads the same five tags in order. Each overloaded constructor fills
 * one more field in declaration order, and the rest keep their defaults.
 */
package valvabex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class NewPersonReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * 人员的唯一ID号
     */
    public String person_id = "";
    /**
     * 人名
     */
    public String person_name = "";

    /**
     * 需要将人员添加到的组
     */
    public ArrayList<String> group_ids = null;

    /**
     * 图片URL
     */
    public String url = "";

    /**
     * 备注信息
     */
    public String tag = "";

    public NewPersonReq() {
    }

    public NewPersonReq(String person_id) {

        this.person_id = person_id;
    }

    public NewPersonReq(String person_id, String person_name) {
        this.person_id = person_id;
        this.person_name = person_name;
    }

    public NewPersonReq(String person_id, String person_name, ArrayList<String> group_ids) {
        this.person_id = person_id;
        this.person_name = person_name;
        this.group_ids = group_ids;
    }

    public NewPersonReq(String person_id, String person_name, ArrayList<String> group_ids, String url) {
        this.person_id = person_id;
        this.person_name = person_name;
        this.group_ids = group_ids;
        this.url = url;
    }

    public NewPersonReq(String person_id, String person_name, ArrayList<String> group_ids, String url, String tag) {
        this.person_id = person_id;
        this.person_name = person_name;
        this.group_ids = group_ids;
        this.url = url;
        this.tag = tag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != person_id) {
            _os.write(person_id, 0);
        }
        if (null != person_name) {
            _os.write(person_name, 1);
        }
        // group_ids starts as null, unlike the string fields that start as "", so an object built
        // without a list sends no tag 2 at all. An empty list is non-null and is still written.
        if (null != group_ids) {
            _os.write(group_ids, 2);
        }
        if (null != url) {
            _os.write(url, 3);
        }
        if (null != tag) {
            _os.write(tag, 4);
        }
        
    }

    /**
     * One-element template holding an empty string, so the reader knows tag 2 holds a list of
     * strings. The static block fills it before any decode.
     */
    static public ArrayList<String> cache_group_ids;
    static {
        cache_group_ids = new ArrayList<String>();
        cache_group_ids.add("");
    }
    @Override
    public void readFrom(JceInputStream _is) {
        this.person_id = _is.readString(0, false);
        this.person_name = _is.readString(1, false);
        // The reader builds the list from the template's element type, and the result is cast to
        // the declared list type.
        this.group_ids = (ArrayList<String>) _is.read(cache_group_ids, 2, false);
        this.url = _is.readString(3, false);
        this.tag = _is.readString(4, false);
    }
}
