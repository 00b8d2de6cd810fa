/*
 * Holds a string-keyed map of VoiceGiftItem values together with a score, pic, index and
 * bag_zh_name, and converts them to and from JCE tags 0 to 4. Tags 0 to 2 are required on read;
 * tags 3 and 4 are optional. A static one-entry map, seeded with an empty key and a blank
 * VoiceGiftItem, serves as the decoder's template for the map's key and value types.
 */
package competition;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StGifts extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The empty-string key and blank item added in the static block carry only type information
     * for decoding. The map is shared by all instances and all readFrom calls.
     */
    public static Map<String, VoiceGiftItem> cache_map_gift = new HashMap<>();
    public Map<String, VoiceGiftItem> map_gift = null;
    public long score = 0L;
    public String pic = "";
    public long index = 0L;
    public String bag_zh_name = "";

    public StGifts() {
    }

    public StGifts(Map<String, VoiceGiftItem> map_gift) {
        this.map_gift = map_gift;
    }

    public StGifts(Map<String, VoiceGiftItem> map_gift, long score) {
        this.map_gift = map_gift;
        this.score = score;
    }

    public StGifts(Map<String, VoiceGiftItem> map_gift, long score, String pic) {
        this.map_gift = map_gift;
        this.score = score;
        this.pic = pic;
    }

    public StGifts(Map<String, VoiceGiftItem> map_gift, long score, String pic, long index) {
        this.map_gift = map_gift;
        this.score = score;
        this.pic = pic;
        this.index = index;
    }

    public StGifts(Map<String, VoiceGiftItem> map_gift, long score, String pic, long index, String bag_zh_name) {
        this.map_gift = map_gift;
        this.score = score;
        this.pic = pic;
        this.index = index;
        this.bag_zh_name = bag_zh_name;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.map_gift = (Map) inputStream.read(cache_map_gift, 0, true);
        this.score = inputStream.read(this.score, 1, true);
        this.pic = inputStream.readString(2, true);
        // index passes its current value as the default, so when tag 3 is absent it stays 0 on a
        // fresh object. bag_zh_name instead becomes null when tag 4 is absent.
        this.index = inputStream.read(this.index, 3, false);
        this.bag_zh_name = inputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.map_gift, 0);
        outputStream.write(this.score, 1);
        outputStream.write(this.pic, 2);
        outputStream.write(this.index, 3);
        // Only the optional string is null-checked here. index is a primitive, so it is always
        // written as tag 3.
        if (this.bag_zh_name != null) {
            outputStream.write(this.bag_zh_name, 4);
        }

    }

    static {
        cache_map_gift.put("", new VoiceGiftItem());
    }
}
