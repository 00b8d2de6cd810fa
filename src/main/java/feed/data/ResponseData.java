/*
 * Holds raw response bytes, keyed extra byte data, a cache time and an enabled flag.
 */
package feed.data;

import java.util.Map;

public class ResponseData {
    public Map<String, byte[]> extraData = null;
    public byte[] rawBytes = null;
    public long cacheTime = 0;
    public boolean enabled = true;
}
