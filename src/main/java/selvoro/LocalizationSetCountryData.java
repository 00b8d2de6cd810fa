/*
 * Records a user's country code change, with the old and new codes, a scene value and a timestamp,
 * and moves it to and from a tagged stream with tags 0 to 4. Every field is a primitive number, so
 * writeTo has no null checks and writes all five tags each time. Constructors take a growing run
 * of fields in tag order and start the rest at 0.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LocalizationSetCountryData extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iNewCountryCode;
    public int iOldCountryCode;
    public int iScene;
    public long uTimeStamp;
    public long uUid;

    public LocalizationSetCountryData() {
        this.uUid = 0;
        this.iOldCountryCode = 0;
        this.iNewCountryCode = 0;
        this.iScene = 0;
        this.uTimeStamp = 0;
    }

    public LocalizationSetCountryData(long uUid) {
        this.iOldCountryCode = 0;
        this.iNewCountryCode = 0;
        this.iScene = 0;
        this.uTimeStamp = 0;
        this.uUid = uUid;
    }

    public LocalizationSetCountryData(long uUid, int iOldCountryCode) {
        this.iNewCountryCode = 0;
        this.iScene = 0;
        this.uTimeStamp = 0;
        this.uUid = uUid;
        this.iOldCountryCode = iOldCountryCode;
    }

    public LocalizationSetCountryData(long uUid, int iOldCountryCode, int iNewCountryCode) {
        this.iScene = 0;
        this.uTimeStamp = 0;
        this.uUid = uUid;
        this.iOldCountryCode = iOldCountryCode;
        this.iNewCountryCode = iNewCountryCode;
    }

    public LocalizationSetCountryData(long uUid, int iOldCountryCode, int iNewCountryCode, int iScene) {
        this.uTimeStamp = 0;
        this.uUid = uUid;
        this.iOldCountryCode = iOldCountryCode;
        this.iNewCountryCode = iNewCountryCode;
        this.iScene = iScene;
    }

    public LocalizationSetCountryData(long uUid, int iOldCountryCode, int iNewCountryCode, int iScene, long uTimeStamp) {
        this.uUid = uUid;
        this.iOldCountryCode = iOldCountryCode;
        this.iNewCountryCode = iNewCountryCode;
        this.iScene = iScene;
        this.uTimeStamp = uTimeStamp;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uUid = jceInputStream.f(this.uUid, 0, false);
        // The int fields use a different stream method pair (e to read, i to write) from the long
        // fields (f and j). Changing a field's Java type means switching both of its calls.
        this.iOldCountryCode = jceInputStream.e(this.iOldCountryCode, 1, false);
        this.iNewCountryCode = jceInputStream.e(this.iNewCountryCode, 2, false);
        this.iScene = jceInputStream.e(this.iScene, 3, false);
        this.uTimeStamp = jceInputStream.f(this.uTimeStamp, 4, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // For example, a default-built object writes 0 for all five tags.
        jceOutputStream.j(this.uUid, 0);
        jceOutputStream.i(this.iOldCountryCode, 1);
        jceOutputStream.i(this.iNewCountryCode, 2);
        jceOutputStream.i(this.iScene, 3);
        jceOutputStream.j(this.uTimeStamp, 4);
    }
}
