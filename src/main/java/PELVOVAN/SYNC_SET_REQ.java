/*
 * Bundles origin_req_command, origin_req, _use_origin_req, _command, _key and _value, and moves
 * them through JceStruct's readFrom and writeTo under numbers 0 to 5 in that order. This is not
 * the order in which the fields are declared, so both methods must follow the numbering, not the
 * declarations. The constructors are telescoping: each takes a longer prefix of the numbered order
 * and sets every remaining short to 0 and every remaining string to empty.
 */
package PELVOVAN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SYNC_SET_REQ extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String _key;
    public short _command;
    public short _use_origin_req;
    public String _value;
    public String origin_req;
    public short origin_req_command;
    
    /**
     * Every field starts as 0 or an empty string, so writeTo's null checks on _key and _value only
     * come into play when a caller passes or assigns null.
     */
    public SYNC_SET_REQ()
    {
        origin_req_command = 0;
        origin_req = "";
        _use_origin_req = 0;
        _command = 0;
        _key = "";
        _value = "";
    }
    
    public SYNC_SET_REQ(final short origin_req_command)
    {
        origin_req = "";
        _use_origin_req = 0;
        _command = 0;
        _key = "";
        _value = "";
        this.origin_req_command = origin_req_command;
    }
    
    public SYNC_SET_REQ(final short origin_req_command, final String origin_req)
    {
        _use_origin_req = 0;
        _command = 0;
        _key = "";
        _value = "";
        this.origin_req_command = origin_req_command;
        this.origin_req = origin_req;
    }
    
    public SYNC_SET_REQ(final short origin_req_command, final String origin_req, final short _use_origin_req)
    {
        _command = 0;
        _key = "";
        _value = "";
        this.origin_req_command = origin_req_command;
        this.origin_req = origin_req;
        this._use_origin_req = _use_origin_req;
    }
    
    public SYNC_SET_REQ(final short origin_req_command, final String origin_req, final short _use_origin_req, final short _command)
    {
        _key = "";
        _value = "";
        this.origin_req_command = origin_req_command;
        this.origin_req = origin_req;
        this._use_origin_req = _use_origin_req;
        this._command = _command;
    }
    
    /**
     * For example, new SYNC_SET_REQ((short) 2, "r", (short) 1, (short) 3, "k") sets the first five
     * fields from the arguments and leaves _value as an empty string.
     */
    public SYNC_SET_REQ(final short origin_req_command, final String origin_req, final short _use_origin_req, final short _command, final String _key)
    {
        _value = "";
        this.origin_req_command = origin_req_command;
        this.origin_req = origin_req;
        this._use_origin_req = _use_origin_req;
        this._command = _command;
        this._key = _key;
    }
    
    public SYNC_SET_REQ(final short origin_req_command, final String origin_req, final short _use_origin_req, final short _command, final String _key, final String _value)
    {
        this.origin_req_command = origin_req_command;
        this.origin_req = origin_req;
        this._use_origin_req = _use_origin_req;
        this._command = _command;
        this._key = _key;
        this._value = _value;
    }
    
    @Override
    public void readFrom(final c_2 jceInputStream)
    {
        // The three short reads pass the field's current value into the stream call. The boolean
        // argument is true for numbers 0 to 2 and false for 3 to 5.
        origin_req_command = jceInputStream.i(origin_req_command, 0, true);
        origin_req = jceInputStream.y(1, true);
        _use_origin_req = jceInputStream.i(_use_origin_req, 2, true);
        _command = jceInputStream.i(_command, 3, false);
        _key = jceInputStream.y(4, false);
        _value = jceInputStream.y(5, false);
    }
    
    @Override
    public void writeTo(final d_2 jceOutputStream)
    {
        // All three shorts and origin_req are written without a check; only the trailing strings
        // _key and _value are skipped when null.
        jceOutputStream.p(origin_req_command, 0);
        jceOutputStream.m(origin_req, 1);
        jceOutputStream.p(_use_origin_req, 2);
        jceOutputStream.p(_command, 3);
        if (_key != null) {
            jceOutputStream.m(_key, 4);
        }
        if (_value != null) {
            jceOutputStream.m(_value, 5);
        }
    }
}
