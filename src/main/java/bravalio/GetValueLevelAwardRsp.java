/*
 * Response pairing a list of UserValueLevelAwardInfo entries (tag 0) with a country id (tag 1).
 * Constructors take the list first to match the tags, although uCountryId is declared first. The
 * list is omitted from the output when null, while the country id is always written.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetValueLevelAwardRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uCountryId;
    public ArrayList<UserValueLevelAwardInfo> vecUserValueLevelAwardInfo;

    public GetValueLevelAwardRsp() {
        this.vecUserValueLevelAwardInfo = null;
        this.uCountryId = 0L;
    }

    public GetValueLevelAwardRsp(ArrayList<UserValueLevelAwardInfo> vecUserValueLevelAwardInfo) {
        this.uCountryId = 0L;
        this.vecUserValueLevelAwardInfo = vecUserValueLevelAwardInfo;
    }

    public GetValueLevelAwardRsp(ArrayList<UserValueLevelAwardInfo> vecUserValueLevelAwardInfo, long uCountryId) {
        this.vecUserValueLevelAwardInfo = vecUserValueLevelAwardInfo;
        this.uCountryId = uCountryId;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        // The tag-0 read receives the static cache list, not the field's current list, and its
        // result is cast to the field's list type.
        this.vecUserValueLevelAwardInfo = (ArrayList<UserValueLevelAwardInfo>)inputStream.h(cache_vecUserValueLevelAwardInfo, 0, false);
        this.uCountryId = inputStream.f(this.uCountryId, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        if (this.vecUserValueLevelAwardInfo != null)
            outputStream.n(this.vecUserValueLevelAwardInfo, 0);
        outputStream.j(this.uCountryId, 1);
    }

    /**
     * Filled once in the static block with one default UserValueLevelAwardInfo; it is public,
     * static and mutable, so every instance sees any change to it.
     */
    public static ArrayList<UserValueLevelAwardInfo> cache_vecUserValueLevelAwardInfo;

    static {
        cache_vecUserValueLevelAwardInfo = new ArrayList<>();
        UserValueLevelAwardInfo userValueLevelAwardInfo = new UserValueLevelAwardInfo();
        cache_vecUserValueLevelAwardInfo.add(userValueLevelAwardInfo);
    }
}
