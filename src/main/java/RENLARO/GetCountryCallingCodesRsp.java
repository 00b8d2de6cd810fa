/*
 * Holds a list of CountryCallingCode entries under tag 0 and one default code under tag 1.
 * readFrom passes the static cache objects to the stream reads and casts the results back. writeTo
 * leaves out any field that is null.
 */
package RENLARO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

import ralrotro.CountryCallingCode;

public class GetCountryCallingCodesRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public ArrayList<CountryCallingCode> vctCode = null;
    public CountryCallingCode stDefaultCode = null;
    /**
     * This list is shared by every instance. The static block gives it one sample element, and it
     * is passed to the tag 0 read; this class never writes it to a stream.
     */
    public static ArrayList<CountryCallingCode> cache_vctCode = new ArrayList<>();
    public static CountryCallingCode cache_stDefaultCode;

    static {
        cache_vctCode.add(new CountryCallingCode());
        cache_stDefaultCode = new CountryCallingCode();
    }

    public GetCountryCallingCodesRsp() {
    }

    public GetCountryCallingCodesRsp(ArrayList<CountryCallingCode> vctCode) {
        this.vctCode = vctCode;
    }

    public GetCountryCallingCodesRsp(ArrayList<CountryCallingCode> vctCode, CountryCallingCode stDefaultCode) {
        this.vctCode = vctCode;
        this.stDefaultCode = stDefaultCode;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.vctCode = (ArrayList) jceInputStream.h(cache_vctCode, 0, false);
        this.stDefaultCode = (CountryCallingCode) jceInputStream.g(cache_stDefaultCode, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // Both fields start as null, so a default-constructed response writes nothing at all.
        ArrayList<CountryCallingCode> codes = this.vctCode;
        if (codes != null) {
            jceOutputStream.n(codes, 0);
        }
        CountryCallingCode defaultCode = this.stDefaultCode;
        if (defaultCode != null) {
            jceOutputStream.k(defaultCode, 1);
        }
    }
}
