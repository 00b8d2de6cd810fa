/*
 * Packs a response: four longs (_ret, _uin, _charset and _datafmt) under tags 0 to 3, the text
 * _data under tag 4, the HTML text under tag 5 and a string map under tag 6. readFrom passes true
 * as the third argument for tags 0 to 4 and false for tags 5 and 6. writeTo matches this by always
 * writing tags 0 to 4 and writing the last two only when non-null.
 */
package QZ_APP;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

/**
 * 输出参数OUTPUTDATA
 */
public class OUTPUTDATA extends JceStruct{

	private static final long serialVersionUID = 0L;

    public long _ret;
    public long _uin;
    public long _charset;
    public long _datafmt;
    public String _data;
    public String _data_html;
    public Map<String, String> _map_data;

    public OUTPUTDATA() {
    	_ret = 0L;
		_uin = 0L;
		_charset = 0L;
		_datafmt = 0L;
		this._data = "";
		_data_html = "";
		_map_data = null;
    }

    /**
     * Each shorter constructor zeroes the longs, empties the strings and nulls the map it doesn't
     * take, so new OUTPUTDATA(1L) writes tags 0 to 5 and leaves out tag 6.
     */
    public OUTPUTDATA(long _ret) {
		_uin = 0L;
		_charset = 0L;
		_datafmt = 0L;
		this._data = "";
		_data_html = "";
		_map_data = null;
		this._ret = _ret;
	}

    public OUTPUTDATA(long _ret, long _uin) {
		_charset = 0L;
		_datafmt = 0L;
		this._data = "";
		_data_html = "";
		_map_data = null;
		this._ret = _ret;
		this._uin = _uin;
	}

    public OUTPUTDATA(long _ret,long _uin,long _charset) {
    	_datafmt = 0L;
		this._data = "";
		_data_html = "";
		_map_data = null;
		this._ret = _ret;
		this._uin = _uin;
		this._charset = _charset;
	}

    public OUTPUTDATA(long _ret,long _uin,long _charset,long _datafmt) {
    	this._data = "";
		_data_html = "";
		_map_data = null;
    	this._ret = _ret;
		this._uin = _uin;
		this._charset = _charset;
		this._datafmt = _datafmt;
	}
    
    public OUTPUTDATA(long _ret,long _uin,long _charset,long _datafmt,String _data) {
    	_data_html = "";
		_map_data = null;
    	this._ret = _ret;
		this._uin = _uin;
		this._charset = _charset;
		this._datafmt = _datafmt;
		this._data = _data;
	}

    public OUTPUTDATA(long _ret,long _uin,long _charset,long _datafmt,String _data, String _data_html) {
    	_map_data = null;
    	this._ret = _ret;
		this._uin = _uin;
		this._charset = _charset;
		this._datafmt = _datafmt;
		this._data = _data;
		this._data_html = _data_html;
	}
    
    public OUTPUTDATA(long _ret,long _uin,long _charset,long _datafmt,String _data, String _data_html, Map<String, String> _map_data) {
		this._ret = _ret;
		this._uin = _uin;
		this._charset = _charset;
		this._datafmt = _datafmt;
		this._data = _data;
		this._data_html = _data_html;
		this._map_data = _map_data;
	}
	
    public void readFrom(c_2 _is) {
        this._ret = _is.f(this._ret, 0, true);
        this._uin = _is.f(this._uin, 1, true);
        this._charset = _is.f(this._charset, 2, true);
        this._datafmt = _is.f(this._datafmt, 3, true);
		this._data = _is.y(4, true);
		this._data_html = _is.y(5, false);
		// The static map with its single empty-to-empty entry is passed as the first argument, as
		// the other structs here do for their collection fields.
		this._map_data = (Map<String, String>) _is.h(cache__map_data, 6, false);
    }

    public void writeTo(d_2 _os) {
        _os.j(this._ret, 0);
        _os.j(this._uin, 1);
        _os.j(this._charset, 2);
        _os.j(this._datafmt, 3);
        _os.m(this._data, 4);
        if (null != this._data_html) {
            _os.m(this._data_html, 5);
        }
        if (null != this._map_data) {
            _os.o(this._map_data, 6);
        } 
    }
    
    public static Map<String, String> cache__map_data;
    static {
        // Built once at class load and shared by every instance; nothing else in this class
        // changes it.
        cache__map_data = new HashMap<String, String>();
        cache__map_data.put("", "");
    }

}
