/*
 * Packs a request for the six fields _uin, _charset, _datafmt, _context, _skey and _param under
 * tags 0 to 5, in that order. readFrom passes true as the third argument for every tag, and
 * writeTo writes all six with no null checks.
 */
package QZ_APP;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 输入参数INPUTDATA
 */
public class INPUTDATA extends JceStruct{

	private static final long serialVersionUID = 0L;

    public long _uin;
    public long _charset;
    public long _datafmt;
    public long _context;
    public String _skey;
    public String _param;

    public INPUTDATA() {
    	_uin = 0L;
		_charset = 0L;
		_datafmt = 0L;
		_context = 0L;
		this._skey = "";
		_param = "";
    }

	/**
	 * Shorter constructors zero the longs and empty the strings they don't take, so each one
	 * leaves _skey and _param non-null unless null is passed in explicitly.
	 */
	public INPUTDATA(long _uin) {
		_charset = 0L;
		_datafmt = 0L;
		_context = 0L;
		this._skey = "";
		_param = "";
		this._uin = _uin;
	}

	public INPUTDATA(long _uin, long _charset) {
		_datafmt = 0L;
		_context = 0L;
		this._skey = "";
		_param = "";
		this._uin = _uin;
		this._charset = _charset;
	}

	public INPUTDATA(long _uin, long _charset, long _datafmt) {
		_context = 0L;
		this._skey = "";
		_param = "";
		this._uin = _uin;
		this._charset = _charset;
		this._datafmt = _datafmt;
	}
	
    public INPUTDATA(long _uin, long _charset, long _datafmt, long _context) {
		this._skey = "";
		_param = "";
		this._uin = _uin;
		this._charset = _charset;
		this._datafmt = _datafmt;
		this._context = _context;
	}

    public INPUTDATA(long _uin,long _charset,long _datafmt,long _context, String _skey) {
		_param = "";
		this._uin = _uin;
		this._charset = _charset;
		this._datafmt = _datafmt;
		this._context = _context;
		this._skey = _skey;
	}
    
    public INPUTDATA(long _uin,long _charset,long _datafmt,long _context,String _skey, String _param) {
		this._uin = _uin;
		this._charset = _charset;
		this._datafmt = _datafmt;
		this._context = _context;
		this._skey = _skey;
		this._param = _param;
	}

	public void readFrom(c_2 _is) {
        this._uin = _is.f(this._uin, 0, true);
        this._charset = _is.f(this._charset, 1, true);
        this._datafmt = _is.f(this._datafmt, 2, true);
        this._context = _is.f(this._context, 3, true);
		this._skey = _is.y(4, true);
		this._param = _is.y(5, true);
    }

    public void writeTo(d_2 _os) {
        // Every field is handed to the writer regardless of its value, in tag order 0 to 5: the
        // four longs through j and both strings through m.
        _os.j(this._uin, 0);
        _os.j(this._charset, 1);
        _os.j(this._datafmt, 2);
        _os.j(this._context, 3);
		_os.m(this._skey, 4);
		_os.m(this._param, 5);
    }
}
