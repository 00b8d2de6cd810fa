/*
 * Holds the response to a user-profile key/value lookup. It has per-field and per-extension error
 * codes, nested profile structs for pay, activity, login, UGC relations and singing, a string
 * result map, a feature dictionary with its own error codes and a two-level sub-feature map. Its
 * eleven fields map one to one onto tags 0 through 10. readFrom decodes them in ascending tag
 * order, and writeTo emits them in the same order, skipping each one that is null. Every read is
 * handed a matching static prototype that the static initializer builds once.
 */
package calvovex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class GetUserProfileKVRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The only prototype created at its declaration. All the others are assigned in the static
     * block, which runs after these declarations in textual order.
     */
    public static Map<Integer, Integer> cache_mapErrCode = new HashMap();
    /**
     * These prototypes are shared by every instance and are passed as the first argument of the
     * matching read in readFrom. writeTo never touches them.
     */
    public static ProfilePay cache_pay;
    public static ProfileActive cache_active;
    public static ProfileLogin cache_login;
    public static Map<String, String> cache_mapResult;
    public static Map<String, Integer> cache_mapExtErrCode;
    public static ProfileRelationUGC cache_relationUGC;
    public static Map<String, Feature> cache_mapDictionary;
    public static Map<String, Integer> cache_mapDictionaryErrCode;
    public static SingProfile cache_stSingProfile;
    public static Map<String, Map<String, SubFeatureData>> cache_mapSubFeatureData;
    /**
     * Instance fields mirror the prototypes one for one. All of them are references, so any may be
     * null, and writeTo has no primitive to emit unconditionally.
     */
    public Map<Integer, Integer> mapErrCode;
    public ProfilePay pay;
    public ProfileActive active;
    public ProfileLogin login;
    public Map<String, String> mapResult;
    public Map<String, Integer> mapExtErrCode;
    public ProfileRelationUGC relationUGC;
    public Map<String, Feature> mapDictionary;
    public Map<String, Integer> mapDictionaryErrCode;
    public SingProfile stSingProfile;
    public Map<String, Map<String, SubFeatureData>> mapSubFeatureData;

    /**
     * With this no-argument form there are twelve constructors, and the one taking n arguments
     * sets the first n fields in tag order and nulls the rest. For example, the three-argument
     * form sets mapErrCode, pay and active and leaves tags 3 to 10 null.
     */
    public GetUserProfileKVRsp() {
        this.mapErrCode = null;
        this.pay = null;
        this.active = null;
        this.login = null;
        this.mapResult = null;
        this.mapExtErrCode = null;
        this.relationUGC = null;
        this.mapDictionary = null;
        this.mapDictionaryErrCode = null;
        this.stSingProfile = null;
        this.mapSubFeatureData = null;
    }

    public GetUserProfileKVRsp(Map<Integer, Integer> mapErrCode) {
        this.pay = null;
        this.active = null;
        this.login = null;
        this.mapResult = null;
        this.mapExtErrCode = null;
        this.relationUGC = null;
        this.mapDictionary = null;
        this.mapDictionaryErrCode = null;
        this.stSingProfile = null;
        this.mapSubFeatureData = null;
        this.mapErrCode = mapErrCode;
    }

    public GetUserProfileKVRsp(Map<Integer, Integer> mapErrCode, ProfilePay pay) {
        this.active = null;
        this.login = null;
        this.mapResult = null;
        this.mapExtErrCode = null;
        this.relationUGC = null;
        this.mapDictionary = null;
        this.mapDictionaryErrCode = null;
        this.stSingProfile = null;
        this.mapSubFeatureData = null;
        this.mapErrCode = mapErrCode;
        this.pay = pay;
    }

    public GetUserProfileKVRsp(Map<Integer, Integer> mapErrCode, ProfilePay pay, ProfileActive active) {
        this.login = null;
        this.mapResult = null;
        this.mapExtErrCode = null;
        this.relationUGC = null;
        this.mapDictionary = null;
        this.mapDictionaryErrCode = null;
        this.stSingProfile = null;
        this.mapSubFeatureData = null;
        this.mapErrCode = mapErrCode;
        this.pay = pay;
        this.active = active;
    }

    public GetUserProfileKVRsp(Map<Integer, Integer> mapErrCode, ProfilePay pay, ProfileActive active, ProfileLogin login) {
        this.mapResult = null;
        this.mapExtErrCode = null;
        this.relationUGC = null;
        this.mapDictionary = null;
        this.mapDictionaryErrCode = null;
        this.stSingProfile = null;
        this.mapSubFeatureData = null;
        this.mapErrCode = mapErrCode;
        this.pay = pay;
        this.active = active;
        this.login = login;
    }

    public GetUserProfileKVRsp(Map<Integer, Integer> mapErrCode, ProfilePay pay, ProfileActive active, ProfileLogin login, Map<String, String> mapResult) {
        this.mapExtErrCode = null;
        this.relationUGC = null;
        this.mapDictionary = null;
        this.mapDictionaryErrCode = null;
        this.stSingProfile = null;
        this.mapSubFeatureData = null;
        this.mapErrCode = mapErrCode;
        this.pay = pay;
        this.active = active;
        this.login = login;
        this.mapResult = mapResult;
    }

    public GetUserProfileKVRsp(Map<Integer, Integer> mapErrCode, ProfilePay pay, ProfileActive active, ProfileLogin login, Map<String, String> mapResult, Map<String, Integer> mapExtErrCode) {
        this.relationUGC = null;
        this.mapDictionary = null;
        this.mapDictionaryErrCode = null;
        this.stSingProfile = null;
        this.mapSubFeatureData = null;
        this.mapErrCode = mapErrCode;
        this.pay = pay;
        this.active = active;
        this.login = login;
        this.mapResult = mapResult;
        this.mapExtErrCode = mapExtErrCode;
    }

    public GetUserProfileKVRsp(Map<Integer, Integer> mapErrCode, ProfilePay pay, ProfileActive active, ProfileLogin login, Map<String, String> mapResult, Map<String, Integer> mapExtErrCode, ProfileRelationUGC relationUGC) {
        this.mapDictionary = null;
        this.mapDictionaryErrCode = null;
        this.stSingProfile = null;
        this.mapSubFeatureData = null;
        this.mapErrCode = mapErrCode;
        this.pay = pay;
        this.active = active;
        this.login = login;
        this.mapResult = mapResult;
        this.mapExtErrCode = mapExtErrCode;
        this.relationUGC = relationUGC;
    }

    public GetUserProfileKVRsp(Map<Integer, Integer> mapErrCode, ProfilePay pay, ProfileActive active, ProfileLogin login, Map<String, String> mapResult, Map<String, Integer> mapExtErrCode, ProfileRelationUGC relationUGC, Map<String, Feature> mapDictionary) {
        this.mapDictionaryErrCode = null;
        this.stSingProfile = null;
        this.mapSubFeatureData = null;
        this.mapErrCode = mapErrCode;
        this.pay = pay;
        this.active = active;
        this.login = login;
        this.mapResult = mapResult;
        this.mapExtErrCode = mapExtErrCode;
        this.relationUGC = relationUGC;
        this.mapDictionary = mapDictionary;
    }

    public GetUserProfileKVRsp(Map<Integer, Integer> mapErrCode, ProfilePay pay, ProfileActive active, ProfileLogin login, Map<String, String> mapResult, Map<String, Integer> mapExtErrCode, ProfileRelationUGC relationUGC, Map<String, Feature> mapDictionary, Map<String, Integer> mapDictionaryErrCode) {
        this.stSingProfile = null;
        this.mapSubFeatureData = null;
        this.mapErrCode = mapErrCode;
        this.pay = pay;
        this.active = active;
        this.login = login;
        this.mapResult = mapResult;
        this.mapExtErrCode = mapExtErrCode;
        this.relationUGC = relationUGC;
        this.mapDictionary = mapDictionary;
        this.mapDictionaryErrCode = mapDictionaryErrCode;
    }

    public GetUserProfileKVRsp(Map<Integer, Integer> mapErrCode, ProfilePay pay, ProfileActive active, ProfileLogin login, Map<String, String> mapResult, Map<String, Integer> mapExtErrCode, ProfileRelationUGC relationUGC, Map<String, Feature> mapDictionary, Map<String, Integer> mapDictionaryErrCode, SingProfile stSingProfile) {
        this.mapSubFeatureData = null;
        this.mapErrCode = mapErrCode;
        this.pay = pay;
        this.active = active;
        this.login = login;
        this.mapResult = mapResult;
        this.mapExtErrCode = mapExtErrCode;
        this.relationUGC = relationUGC;
        this.mapDictionary = mapDictionary;
        this.mapDictionaryErrCode = mapDictionaryErrCode;
        this.stSingProfile = stSingProfile;
    }

    /**
     * The full form assigns all eleven fields straight from its arguments, with no null defaults.
     */
    public GetUserProfileKVRsp(Map<Integer, Integer> mapErrCode, ProfilePay pay, ProfileActive active, ProfileLogin login, Map<String, String> mapResult, Map<String, Integer> mapExtErrCode, ProfileRelationUGC relationUGC, Map<String, Feature> mapDictionary, Map<String, Integer> mapDictionaryErrCode, SingProfile stSingProfile, Map<String, Map<String, SubFeatureData>> mapSubFeatureData) {
        this.mapErrCode = mapErrCode;
        this.pay = pay;
        this.active = active;
        this.login = login;
        this.mapResult = mapResult;
        this.mapExtErrCode = mapExtErrCode;
        this.relationUGC = relationUGC;
        this.mapDictionary = mapDictionary;
        this.mapDictionaryErrCode = mapDictionaryErrCode;
        this.stSingProfile = stSingProfile;
        this.mapSubFeatureData = mapSubFeatureData;
    }

    /**
     * Each field is replaced by whatever the read call returns for its tag, cast to the field's
     * type. Maps go through h and the five nested structs through g, each with its own prototype,
     * the tag and false.
     */
    @Override
    public void readFrom(c_2 jceInputStream) {
        this.mapErrCode = (Map) jceInputStream.h(cache_mapErrCode, 0, false);
        this.pay = (ProfilePay) jceInputStream.g(cache_pay, 1, false);
        this.active = (ProfileActive) jceInputStream.g(cache_active, 2, false);
        this.login = (ProfileLogin) jceInputStream.g(cache_login, 3, false);
        this.mapResult = (Map) jceInputStream.h(cache_mapResult, 4, false);
        this.mapExtErrCode = (Map) jceInputStream.h(cache_mapExtErrCode, 5, false);
        this.relationUGC = (ProfileRelationUGC) jceInputStream.g(cache_relationUGC, 6, false);
        this.mapDictionary = (Map) jceInputStream.h(cache_mapDictionary, 7, false);
        this.mapDictionaryErrCode = (Map) jceInputStream.h(cache_mapDictionaryErrCode, 8, false);
        // Tag 9 is a struct and tag 10 a nested map. If either's tag or kind changes here, writeTo
        // below must change the same way, or encoded values land in the wrong fields.
        this.stSingProfile = (SingProfile) jceInputStream.g(cache_stSingProfile, 9, false);
        this.mapSubFeatureData = (Map) jceInputStream.h(cache_mapSubFeatureData, 10, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Maps are written through o and structs through k, pairing with h and g on the read side.
        // A null field writes nothing for its tag, so a response with only mapErrCode set emits
        // just tag 0.
        if (this.mapErrCode != null) {
            jceOutputStream.o(this.mapErrCode, 0);
        }

        if (this.pay != null) {
            jceOutputStream.k(this.pay, 1);
        }

        if (this.active != null) {
            jceOutputStream.k(this.active, 2);
        }

        if (this.login != null) {
            jceOutputStream.k(this.login, 3);
        }

        if (this.mapResult != null) {
            jceOutputStream.o(this.mapResult, 4);
        }

        if (this.mapExtErrCode != null) {
            jceOutputStream.o(this.mapExtErrCode, 5);
        }

        if (this.relationUGC != null) {
            jceOutputStream.k(this.relationUGC, 6);
        }

        if (this.mapDictionary != null) {
            jceOutputStream.o(this.mapDictionary, 7);
        }

        if (this.mapDictionaryErrCode != null) {
            jceOutputStream.o(this.mapDictionaryErrCode, 8);
        }

        if (this.stSingProfile != null) {
            jceOutputStream.k(this.stSingProfile, 9);
        }

        if (this.mapSubFeatureData != null) {
            jceOutputStream.o(this.mapSubFeatureData, 10);
        }

    }

    static {
        // Each map prototype gets one sample entry whose key and value match the declared generic
        // types. Here that is Integer 0 to Integer 0, and for tags 5 and 8 a String key to Integer
        // 0.
        cache_mapErrCode.put(0, 0);
        // Struct prototypes are default-constructed here, so loading this class also initializes
        // ProfilePay, ProfileActive, ProfileLogin, ProfileRelationUGC and SingProfile.
        cache_pay = new ProfilePay();
        cache_active = new ProfileActive();
        cache_login = new ProfileLogin();
        cache_mapResult = new HashMap();
        cache_mapResult.put("", "");
        cache_mapExtErrCode = new HashMap();
        cache_mapExtErrCode.put("", 0);
        cache_relationUGC = new ProfileRelationUGC();
        cache_mapDictionary = new HashMap();
        // A fresh Feature gives the dictionary map's value type a concrete sample instance.
        Feature feature = new Feature();
        cache_mapDictionary.put("", feature);
        cache_mapDictionaryErrCode = new HashMap();
        cache_mapDictionaryErrCode.put("", 0);
        cache_stSingProfile = new SingProfile();
        // The sub-feature prototype nests two levels: an outer String key maps to an inner
        // String-to-SubFeatureData map. Each level holds one sample entry, so both levels of the
        // type are represented.
        cache_mapSubFeatureData = new HashMap();
        Map<String, SubFeatureData> subFeatureMap = new HashMap();
        subFeatureMap.put("", new SubFeatureData());
        cache_mapSubFeatureData.put("", subFeatureMap);
    }
}
