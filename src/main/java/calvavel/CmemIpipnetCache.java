/*
 * A JCE-serializable record that caches one lookup result as four integer region codes (country,
 * province, city, town) plus a long timestamp. writeTo emits the fields under tags 0 to 4 and
 * readFrom reads the same tags in the same order, so one instance written and read back gives
 * equal fields. Each field is read as optional, so a tag missing from the stream leaves that field
 * at its current value.
 */
package calvavel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 查询结果缓存
 */
public class CmemIpipnetCache extends JceStruct {

    private static final long serialVersionUID = 0;
    /**
     * All fields start at zero, and the shorter constructors leave any trailing fields at that
     * value.
     */
    public int iCountry = 0;
    public int iProvince = 0;
    public int iCity = 0;
    public int iTown = 0;
    public long uTimestamp = 0L;

    public CmemIpipnetCache() {
    }

    public CmemIpipnetCache(int iCountry) {
        this.iCountry = iCountry;
    }

    public CmemIpipnetCache(int iCountry, int iProvince) {
        this.iCountry = iCountry;
        this.iProvince = iProvince;
    }

    public CmemIpipnetCache(int iCountry, int iProvince, int iCity) {
        this.iCountry = iCountry;
        this.iProvince = iProvince;
        this.iCity = iCity;
    }

    public CmemIpipnetCache(int iCountry, int iProvince, int iCity, int iTown) {
        this.iCountry = iCountry;
        this.iProvince = iProvince;
        this.iCity = iCity;
        this.iTown = iTown;
    }

    public CmemIpipnetCache(int iCountry, int iProvince, int iCity, int iTown, long uTimestamp) {
        this.iCountry = iCountry;
        this.iProvince = iProvince;
        this.iCity = iCity;
        this.iTown = iTown;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Passing the current value as the default, with the required flag false, means an absent
        // tag keeps the field unchanged.
        this.iCountry = _is.read(this.iCountry, 0, false);
        this.iProvince = _is.read(this.iProvince, 1, false);
        this.iCity = _is.read(this.iCity, 2, false);
        this.iTown = _is.read(this.iTown, 3, false);
        this.uTimestamp = _is.read(this.uTimestamp, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag numbers here must match those in readFrom.
        _os.write(this.iCountry, 0);
        _os.write(this.iProvince, 1);
        _os.write(this.iCity, 2);
        _os.write(this.iTown, 3);
        _os.write(this.uTimestamp, 4);
    }

}
