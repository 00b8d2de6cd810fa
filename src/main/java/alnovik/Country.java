/*
 * Represents one country record as a JCE struct with four int codes and a double timezone, written
 * under tags 0 to 4 in field order. Every field is primitive, so writeTo always emits all five
 * tags. readFrom passes each field's current value to the reader as the fallback for a missing
 * tag. The constructors form a telescoping set: each fills the leading fields from its arguments
 * and sets the rest to zero.
 */
package alnovik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class Country extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int code;
    public int jt_code;
    public int std_code;
    public int std_jt_code;
    public double timezone;

    public Country() {
        this.code = 0;
        this.jt_code = 0;
        this.std_code = 0;
        this.std_jt_code = 0;
        this.timezone = 0.0D;
    }

    /**
     * Example: new Country(5) yields code 5, with jt_code, std_code and std_jt_code at 0 and
     * timezone at 0.0.
     */
    public Country(int code) {
        this.jt_code = 0;
        this.std_code = 0;
        this.std_jt_code = 0;
        this.timezone = 0.0D;
        this.code = code;
    }

    public Country(int code, int jt_code) {
        this.std_code = 0;
        this.std_jt_code = 0;
        this.timezone = 0.0D;
        this.code = code;
        this.jt_code = jt_code;
    }

    public Country(int code, int jt_code, int std_code) {
        this.std_jt_code = 0;
        this.timezone = 0.0D;
        this.code = code;
        this.jt_code = jt_code;
        this.std_code = std_code;
    }

    public Country(int code, int jt_code, int std_code, int std_jt_code) {
        this.timezone = 0.0D;
        this.code = code;
        this.jt_code = jt_code;
        this.std_code = std_code;
        this.std_jt_code = std_jt_code;
    }

    public Country(int code, int jt_code, int std_code, int std_jt_code, double timezone) {
        this.code = code;
        this.jt_code = jt_code;
        this.std_code = std_code;
        this.std_jt_code = std_jt_code;
        this.timezone = timezone;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // These tag numbers must match readFrom exactly, because renumbering a field changes the
        // wire format that peers decode.
        _os.write(this.code, 0);
        _os.write(this.jt_code, 1);
        _os.write(this.std_code, 2);
        _os.write(this.std_jt_code, 3);
        // timezone is encoded with the double overload, so fractional values survive a write and
        // read round trip.
        _os.write(this.timezone, 4);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The reads run in ascending tag order, mirroring writeTo. A missing tag leaves its field
        // at its prior value, which is 0 on a freshly constructed instance.
        this.code = _is.read(this.code, 0, false);
        this.jt_code = _is.read(this.jt_code, 1, false);
        this.std_code = _is.read(this.std_code, 2, false);
        this.std_jt_code = _is.read(this.std_jt_code, 3, false);
        this.timezone = _is.read(this.timezone, 4, false);
    }
}
