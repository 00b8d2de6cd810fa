/*
 * Holds one A/B test strategy record and converts it to and from the JCE tagged binary format. The
 * record has a test id, a module key, a channel id, a string-to-string parameter map, a string and
 * a nested AbtestPassback. readFrom fills each field from tags 0 through 5, and writeTo emits
 * those same tags, so the tag numbers are what pair the two methods and form the wire contract.
 * The static prototypes built in the static block are shared by every instance while decoding.
 */
package ixdetix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public class ABTestStragetyItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared across instances; readFrom consults it only for the key and value types at
     * tag 3, so putting real data here would change what every decode sees.
     */
    public static Map<String, String> cache_mapParams;
    public static AbtestPassback cache_passback;
    public String testId = "";
    public String moduleKey = "";
    public int channelId = 0;
    /**
     * Starts null rather than empty, and while null writeTo leaves tag 3 out of the output
     * entirely.
     */
    public Map<String, String> mapParams = null;
    public String abtestStr = "";
    public AbtestPassback passback = null;
    
    public ABTestStragetyItem() {
    }
    
    public ABTestStragetyItem(String testId) {
        this.testId = testId;
    }
    
    public ABTestStragetyItem(String testId, String moduleKey) {
        this.testId = testId;
        this.moduleKey = moduleKey;
    }
    
    public ABTestStragetyItem(String testId, String moduleKey, int channelId) {
        this.testId = testId;
        this.moduleKey = moduleKey;
        this.channelId = channelId;
    }
    
    public ABTestStragetyItem(String testId, String moduleKey, int channelId, Map<String, String> mapParams) {
        this.testId = testId;
        this.moduleKey = moduleKey;
        this.channelId = channelId;
        this.mapParams = mapParams;
    }
    
    public ABTestStragetyItem(String testId, String moduleKey, int channelId, Map<String, String> mapParams, String abtestStr) {
        this.testId = testId;
        this.moduleKey = moduleKey;
        this.channelId = channelId;
        this.mapParams = mapParams;
        this.abtestStr = abtestStr;
    }
    
    public ABTestStragetyItem(String testId, String moduleKey, int channelId, Map<String, String> mapParams, String abtestStr, AbtestPassback passback) {
        this.testId = testId;
        this.moduleKey = moduleKey;
        this.channelId = channelId;
        this.mapParams = mapParams;
        this.abtestStr = abtestStr;
        this.passback = passback;
    }
    
    /**
     * Every tag is read as optional, so a stream lacking a tag does not fail on it; channelId
     * passes its current value as the fallback used when tag 2 is absent.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.testId = inputStream.readString(0, false);
        this.moduleKey = inputStream.readString(1, false);
        this.channelId = inputStream.read(this.channelId, 2, false);
        this.mapParams = (Map)inputStream.read(cache_mapParams, 3, false);
        this.abtestStr = inputStream.readString(4, false);
        this.passback = (AbtestPassback)inputStream.read(cache_passback, 5, false);
    }
    
    /**
     * Object fields are written only when non-null, so a null drops its tag; channelId, a
     * primitive, is written on every call, 0 included.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.testId != null) {
            outputStream.write(this.testId, 0);
        }
        
        if (this.moduleKey != null) {
            outputStream.write(this.moduleKey, 1);
        }
        
        outputStream.write(this.channelId, 2);
        if (this.mapParams != null) {
            outputStream.write(this.mapParams, 3);
        }
        
        if (this.abtestStr != null) {
            outputStream.write(this.abtestStr, 4);
        }
        
        if (this.passback != null) {
            outputStream.write(this.passback, 5);
        }
        
    }
    
    // Prototype values that tell the reader the element types to decode
    static {
        cache_mapParams = new HashMap<>();
        cache_mapParams.put("", "");
        cache_passback = new AbtestPassback();
    }
}
