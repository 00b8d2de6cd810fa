/*
 * Plain record of cached data with key, lifetime, timestamps and bytes.
 */
package data;

public class DataRecord {

    public String key;
    public String name;
    public int flags;
    public long expireTime;
    public long timestamp;
    public String url;
    public byte[] data;
}
