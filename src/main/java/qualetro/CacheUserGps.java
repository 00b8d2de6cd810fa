/*
 * Pairs a user id with a GPS fix and a time value as a JCE struct with tags 0 to 2. writeTo and
 * readFrom use the same tags, and the static cache_stGps is the shared template the reader uses to
 * decode the nested GPS.
 */
package qualetro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import pelvinix.GPS;

public class CacheUserGps extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUid = 0L;
    public GPS stGps = null;
    public long uTime = 0L;
    public static GPS cache_stGps = new GPS();

    public CacheUserGps() {
    }

    public CacheUserGps(long uUid) {
        this.uUid = uUid;
    }

    public CacheUserGps(long uUid, GPS stGps) {
        this.uUid = uUid;
        this.stGps = stGps;
    }

    public CacheUserGps(long uUid, GPS stGps, long uTime) {
        this.uUid = uUid;
        this.stGps = stGps;
        this.uTime = uTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.stGps = (GPS) jceInputStream.read(cache_stGps, 1, false);
        this.uTime = jceInputStream.read(this.uTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uUid, 0);
        // The GPS tag is skipped when null, so a reader sees it as absent, while tags 0 and 2 are
        // always written.
        GPS gps = this.stGps;
        if (gps != null) {
            jceOutputStream.write(gps, 1);
        }
        jceOutputStream.write(this.uTime, 2);
    }
}
