/*
 * Holds a user profile update as a JCE struct: a mask, a timestamp, a user id, several profile
 * strings and numbers, and a nested BirthInfo, on tags 0 to 9. writeTo always emits the numeric
 * tags and emits a string or the birth info only when it is non-null. readFrom reads the same tags
 * back in ascending order, so both methods must keep the same numbering.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UpdateUserInfoData extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * One shared BirthInfo instance that every readFrom call passes as the template for reading
     * tag 9; it is static, so all UpdateUserInfoData objects use the same one.
     */
    public static BirthInfo cache_birth_info = new BirthInfo();

    /**
     * Read and written as tag 0; this class stores and transfers it without looking at its bits.
     */
    public long mask = 0L;

    public long timestamp = 0L;

    public long uid = 0L;

    public java.lang.String nickname = "";

    public int gender = 0;

    public java.lang.String avatar = "";

    public int country = 0;

    public java.lang.String language = "";

    public int old_country = 0;

    /**
     * Unlike the other fields this starts as null, so a default-built struct writes no tag 9.
     */
    public BirthInfo birth_info = null;

    /**
     * Each constructor sets the first n fields in tag order and leaves the rest at their declared
     * defaults; for example the three-argument form leaves nickname as the empty string and
     * birth_info as null.
     */
    public UpdateUserInfoData() {

    }

    public UpdateUserInfoData(long mask) {

        this.mask = mask;
    }

    public UpdateUserInfoData(long mask, long timestamp) {

        this.mask = mask;
        this.timestamp = timestamp;
    }

    public UpdateUserInfoData(long mask, long timestamp, long uid) {

        this.mask = mask;
        this.timestamp = timestamp;
        this.uid = uid;
    }

    public UpdateUserInfoData(long mask, long timestamp, long uid, java.lang.String nickname) {

        this.mask = mask;
        this.timestamp = timestamp;
        this.uid = uid;
        this.nickname = nickname;
    }

    public UpdateUserInfoData(long mask, long timestamp, long uid, java.lang.String nickname, int gender) {

        this.mask = mask;
        this.timestamp = timestamp;
        this.uid = uid;
        this.nickname = nickname;
        this.gender = gender;
    }

    public UpdateUserInfoData(long mask, long timestamp, long uid, java.lang.String nickname, int gender, java.lang.String avatar) {

        this.mask = mask;
        this.timestamp = timestamp;
        this.uid = uid;
        this.nickname = nickname;
        this.gender = gender;
        this.avatar = avatar;
    }

    public UpdateUserInfoData(long mask, long timestamp, long uid, java.lang.String nickname, int gender, java.lang.String avatar, int country) {

        this.mask = mask;
        this.timestamp = timestamp;
        this.uid = uid;
        this.nickname = nickname;
        this.gender = gender;
        this.avatar = avatar;
        this.country = country;
    }

    public UpdateUserInfoData(long mask, long timestamp, long uid, java.lang.String nickname, int gender, java.lang.String avatar, int country, java.lang.String language) {

        this.mask = mask;
        this.timestamp = timestamp;
        this.uid = uid;
        this.nickname = nickname;
        this.gender = gender;
        this.avatar = avatar;
        this.country = country;
        this.language = language;
    }

    public UpdateUserInfoData(long mask, long timestamp, long uid, java.lang.String nickname, int gender, java.lang.String avatar, int country, java.lang.String language, int old_country) {

        this.mask = mask;
        this.timestamp = timestamp;
        this.uid = uid;
        this.nickname = nickname;
        this.gender = gender;
        this.avatar = avatar;
        this.country = country;
        this.language = language;
        this.old_country = old_country;
    }

    public UpdateUserInfoData(long mask, long timestamp, long uid, java.lang.String nickname, int gender, java.lang.String avatar, int country, java.lang.String language, int old_country, BirthInfo birth_info) {

        this.mask = mask;
        this.timestamp = timestamp;
        this.uid = uid;
        this.nickname = nickname;
        this.gender = gender;
        this.avatar = avatar;
        this.country = country;
        this.language = language;
        this.old_country = old_country;
        this.birth_info = birth_info;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        // Numeric reads pass the current value as the default, so a missing optional tag leaves
        // that field unchanged.
        this.mask = _is.read(this.mask, 0, false);


        this.timestamp = _is.read(this.timestamp, 1, false);


        this.uid = _is.read(this.uid, 2, false);


        // String reads take no default; the field is replaced by whatever readString returns for
        // tag 3.
        this.nickname = _is.readString(3, false);


        this.gender = _is.read(this.gender, 4, false);


        this.avatar = _is.readString(5, false);


        this.country = _is.read(this.country, 6, false);


        this.language = _is.readString(7, false);


        this.old_country = _is.read(this.old_country, 8, false);


        // Tag 9 is read using the shared cache_birth_info as the type template, and the result is
        // cast back to BirthInfo.
        this.birth_info = (BirthInfo) _is.read((JceStruct) cache_birth_info, 9, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        _os.write(this.mask, 0);


        _os.write(this.timestamp, 1);


        _os.write(this.uid, 2);

        // A null string is skipped, so a nickname set to null is absent from the output rather
        // than written as empty.
        if (this.nickname != null) {
            _os.write(this.nickname, 3);
        }


        _os.write(this.gender, 4);

        if (this.avatar != null) {
            _os.write(this.avatar, 5);
        }


        _os.write(this.country, 6);

        if (this.language != null) {
            _os.write(this.language, 7);
        }


        _os.write(this.old_country, 8);

        // Only a non-null birth_info produces tag 9.
        if (this.birth_info != null) {
            _os.write(this.birth_info, 9);
        }

    }


}
