/*
 * Holds an image mail message and converts it to and from the JCE tagged binary form. Its fields
 * are img, style, img_txt, width, height, thumbnail_url and a map of byte arrays keyed by integer.
 * Fields use tags 0 to 5, then tag 10 for the map, and readFrom and writeTo must keep the same
 * pairing. The static cache_custom_data map is shared by all instances and is what readFrom passes
 * when decoding the map field.
 */
package cytetro;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class MailBaseMsgImg extends JceStruct {
    public static int cache_style;
    private static final long serialVersionUID = 0;
    public String img = "";
    public int style = 0;
    public String img_txt = "";
    public int width = 0;
    public int height = 0;
    public String thumbnail_url = "";
	/**
	 * Starts as null, unlike the other fields, so writeTo omits tag 10 until a map is assigned by
	 * the full constructor or by readFrom.
	 */
	public Map<Integer, byte[]> custom_data = null;
	/**
	 * Static and mutable, so changing its entries affects every later readFrom call on any
	 * instance.
	 */
	public static Map<Integer, byte[]> cache_custom_data = new HashMap<Integer, byte[]>();
	static {
		// Sample entry that gives the reader the map's key and value types
		Integer key = 0;
    	byte[] val = { 0 };
    	cache_custom_data.put(key, val);
    }

    public MailBaseMsgImg() {
    }

    public MailBaseMsgImg(String img) {
        this.img = img;
    }

    public MailBaseMsgImg(String img, int style) {
        this.img = img;
        this.style = style;
    }

    public MailBaseMsgImg(String img, int style, String img_txt) {
        this.img = img;
        this.style = style;
        this.img_txt = img_txt;
    }

    public MailBaseMsgImg(String img, int style, String img_txt, int width) {
        this.img = img;
        this.style = style;
        this.img_txt = img_txt;
        this.width = width;
    }

    public MailBaseMsgImg(String img, int style, String img_txt, int width, int height) {
        this.img = img;
        this.style = style;
        this.img_txt = img_txt;
        this.width = width;
        this.height = height;
    }

    public MailBaseMsgImg(String img, int style, String img_txt, int width, int height, String thumbnail_url) {
        this.img = img;
        this.style = style;
        this.img_txt = img_txt;
        this.width = width;
        this.height = height;
        this.thumbnail_url = thumbnail_url;
    }

    /**
     * Stores the caller's map reference as is, so changes the caller later makes to that map show
     * up in what writeTo encodes.
     */
    public MailBaseMsgImg(String img, int style, String img_txt, int width, int height, String thumbnail_url, Map<Integer,byte[]> custom_data) {
        this.img = img;
        this.style = style;
        this.img_txt = img_txt;
        this.width = width;
        this.height = height;
        this.thumbnail_url = thumbnail_url;
        this.custom_data = custom_data;
    }

    
    /**
     * Every read is optional. The int fields pass their current value as the default, so a missing
     * tag keeps that value.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.img = jceInputStream.readString(0, false);
        this.style = jceInputStream.read(this.style, 1, false);
        this.img_txt = jceInputStream.readString(2, false);
        this.width = jceInputStream.read(this.width, 3, false);
        this.height = jceInputStream.read(this.height, 4, false);
        this.thumbnail_url = jceInputStream.readString(5, false);
        // Decodes tag 10 by passing the shared cache_custom_data rather than this.custom_data. The
        // unchecked cast restores the declared Integer-to-byte[] types.
        this.custom_data = (Map<Integer, byte[]>) jceInputStream.read(cache_custom_data, 10, false);
    }

    
    /**
     * Skips img, img_txt, thumbnail_url and custom_data when they are null. style, width and
     * height are always written, zero included.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.img) {
            jceOutputStream.write(this.img, 0);
        }
        jceOutputStream.write(this.style, 1);
        if (null != this.img_txt) {
            jceOutputStream.write(this.img_txt, 2);
        }
        jceOutputStream.write(this.width, 3);
        jceOutputStream.write(this.height, 4);
        if (null != this.thumbnail_url) {
            jceOutputStream.write(this.thumbnail_url, 5);
        }
        if (null != this.custom_data) {
            jceOutputStream.write(this.custom_data, 10);
        }
    }

    
}
