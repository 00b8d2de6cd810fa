/*
 * Holds the fields of a sign-up request as a JceStruct and moves them to and from a stream. The
 * request carries 23 String fields and 2 int fields. readFrom fills each field from a c_2 reader.
 * writeTo hands each field to a d_2 writer. Both methods give each field the same tag, 0 to 24, in
 * declaration order, so an instance written by writeTo is read back into the same fields by
 * readFrom only while the two tag lists stay identical. The 26 constructors only assign fields;
 * none of them reads, writes or checks a value.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * This class implements a "jce" struct.
 */
public  class signUpReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * id
     */
    public String uid = "";
    /**
     * Tag 1 in both readFrom and writeTo. It is an int defaulting to 0, so unlike the String
     * fields it can never be null, and writeTo passes it on without a null check. The code does
     * not limit its range; any int set here is written as is.
     */
    public int stage = 0;
    /**
     * 邮箱
     */
    public String email = "";
    /**
     * 身份证号
     */
    public String idNo = "";
    /**
     * 手机
     */
    public String phone = "";
    /**
     * 昵称
     */
    public String nickName = "";
    /**
     * 姓名
     */
    public String name = "";
    /**
     * 银行名
     */
    public String bankName = "";
    /**
     * 银行卡号
     */
    public String cardNo = "";
    /**
     * 持卡人姓名
     */
    public String cardName = "";
    /**
     * 开户支行
     */
    public String bankBranch = "";
    /**
     * 图片URL
     */
    public String imgURL = "";
    /**
     * 省
     */
    public String addressProvince = "";
    /**
     * 市
     */
    public String addressCity = "";
    /**
     * 区
     */
    public String addressDistrict = "";
    /**
     * 街道
     */
    public String addressStreet = "";
    /**
     * 银行开户行 省
     */
    public String bankProvince = "";
    /**
     * 银行开户行 市
     */
    public String bankCity = "";
    /**
     * 银行开户行 区
     */
    public String bankDistrict = "";
    /**
     * 生日
     */
    public String birthday = "";
    /**
     * MV
     */
    public String mvList = "";
    /**
     * 生活照片
     */
    public String lifeImgs = "";
    /**
     * 头像照片
     */
    public String avartImgs = "";
    /**
     * Tag 23 in both stream methods, and the second of the two int fields. Like stage, it defaults
     * to 0 and is written unconditionally. The 24- and 25-argument constructors are the only
     * constructors that set it; every shorter constructor leaves it at 0.
     */
    public int anchorType = 0;
    /**
     * Tag 24, the last field in declaration, constructor and stream order. Only the 25-argument
     * constructor sets it, so an instance built by any other constructor keeps the empty-string
     * default unless the field is assigned directly. writeTo skips it when it is null.
     */
    public String uin = "";

    /**
     * Leaves every field at its initializer: 23 Strings as "" and the two ints as 0. Because "" is
     * not null, writeTo on such an instance still passes all 25 tags to the writer: for example,
     * tags 0 and 2 to 22 plus 24 as "", and tags 1 and 23 as 0. readFrom can then overwrite every
     * field, since it assigns all 25 regardless of what the constructor set.
     */
    public signUpReq() {
    }

    /**
     * Sets only uid. The other 24 fields keep their defaults, so new signUpReq("u") is written as
     * tag 0 "u", tag 1 0, empty strings for tags 2 to 22 and 24, and tag 23 0. A null argument is
     * stored as null, and writeTo then leaves out tag 0 entirely.
     */
    public signUpReq(
            String uid
    ) {
        this.uid = uid
        ;
    }

    /**
     * Each constructor from here on takes the previous constructor's parameters plus the next
     * field in declaration order, so the constructor with n arguments sets exactly the first n
     * fields. The remaining fields keep "" or 0. Arguments are positional, and argument n ends up
     * under stream tag n-1: here uid goes to tag 0 and stage to tag 1.
     */
    public signUpReq(
            String uid,
            int stage
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
    }

    public signUpReq(
            String uid,
            int stage,
            String email
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
    }

    /**
     * Adds idNo as the fourth argument, which maps to tag 3. All four values are stored exactly as
     * given; nothing trims, validates or copies them. Passing null for any String argument stores
     * null, and writeTo then silently drops that tag.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
    }

    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
    }

    /**
     * Adds nickName as the sixth argument, tag 5. Apart from stage, every parameter so far is a
     * String, so the compiler cannot catch arguments given in the wrong order. A caller that swaps
     * email and phone, for instance, still compiles, and each value is written under the other's
     * tag.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
    }

    /**
     * Adds name as the seventh argument, tag 6, directly after nickName. Both are Strings, so
     * passing them in reverse order stores each in the other's field without any error, and
     * writeTo sends them under each other's tags.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
    }

    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
    }

    /**
     * Adds cardNo as the ninth argument, tag 8. The value is stored exactly as passed; nothing
     * checks its format or length before writeTo passes it to the writer.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
    }

    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
    }

    /**
     * Adds bankBranch as the eleventh argument, tag 10. Note that bankName, cardNo, cardName and
     * bankBranch sit at positions 8 to 11, while the later bank location fields bankProvince,
     * bankCity and bankDistrict come only at positions 17 to 19. Argument order follows
     * declaration order, not topic.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
    }

    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
    }

    /**
     * Begins the address arguments with addressProvince at position 13, tag 12. The next three
     * constructors add addressCity, addressDistrict and addressStreet, in that order, as tags 13
     * to 15.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
    }

    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince,
            String addressCity
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
        this.addressCity = addressCity
        ;
    }

    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince,
            String addressCity,
            String addressDistrict
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
        this.addressCity = addressCity
        ;
        this.addressDistrict = addressDistrict
        ;
    }

    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince,
            String addressCity,
            String addressDistrict,
            String addressStreet
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
        this.addressCity = addressCity
        ;
        this.addressDistrict = addressDistrict
        ;
        this.addressStreet = addressStreet
        ;
    }

    /**
     * Adds bankProvince as argument 17, tag 16, after the four address fields. A caller who
     * expects the bank location to follow bankBranch directly would shift every later String by
     * several places without any compile error.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince,
            String addressCity,
            String addressDistrict,
            String addressStreet,
            String bankProvince
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
        this.addressCity = addressCity
        ;
        this.addressDistrict = addressDistrict
        ;
        this.addressStreet = addressStreet
        ;
        this.bankProvince = bankProvince
        ;
    }

    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince,
            String addressCity,
            String addressDistrict,
            String addressStreet,
            String bankProvince,
            String bankCity
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
        this.addressCity = addressCity
        ;
        this.addressDistrict = addressDistrict
        ;
        this.addressStreet = addressStreet
        ;
        this.bankProvince = bankProvince
        ;
        this.bankCity = bankCity
        ;
    }

    /**
     * Adds bankDistrict as argument 19, tag 18. This completes the three bank location fields,
     * which land on tags 16, 17 and 18 in the stream.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince,
            String addressCity,
            String addressDistrict,
            String addressStreet,
            String bankProvince,
            String bankCity,
            String bankDistrict
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
        this.addressCity = addressCity
        ;
        this.addressDistrict = addressDistrict
        ;
        this.addressStreet = addressStreet
        ;
        this.bankProvince = bankProvince
        ;
        this.bankCity = bankCity
        ;
        this.bankDistrict = bankDistrict
        ;
    }

    /**
     * Adds birthday as argument 20, tag 19. It is a plain String with no parsing or format check
     * here, so whatever text is passed is what writeTo emits.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince,
            String addressCity,
            String addressDistrict,
            String addressStreet,
            String bankProvince,
            String bankCity,
            String bankDistrict,
            String birthday
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
        this.addressCity = addressCity
        ;
        this.addressDistrict = addressDistrict
        ;
        this.addressStreet = addressStreet
        ;
        this.bankProvince = bankProvince
        ;
        this.bankCity = bankCity
        ;
        this.bankDistrict = bankDistrict
        ;
        this.birthday = birthday
        ;
    }

    /**
     * Adds mvList as argument 21, tag 20. Although the name suggests a list, it is a single String
     * here. Any list structure is the caller's concern, because readFrom and writeTo pass it
     * through as one value.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince,
            String addressCity,
            String addressDistrict,
            String addressStreet,
            String bankProvince,
            String bankCity,
            String bankDistrict,
            String birthday,
            String mvList
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
        this.addressCity = addressCity
        ;
        this.addressDistrict = addressDistrict
        ;
        this.addressStreet = addressStreet
        ;
        this.bankProvince = bankProvince
        ;
        this.bankCity = bankCity
        ;
        this.bankDistrict = bankDistrict
        ;
        this.birthday = birthday
        ;
        this.mvList = mvList
        ;
    }

    /**
     * Adds lifeImgs as argument 22, tag 21. Like mvList, it is one String, stored and streamed
     * without any splitting.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince,
            String addressCity,
            String addressDistrict,
            String addressStreet,
            String bankProvince,
            String bankCity,
            String bankDistrict,
            String birthday,
            String mvList,
            String lifeImgs
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
        this.addressCity = addressCity
        ;
        this.addressDistrict = addressDistrict
        ;
        this.addressStreet = addressStreet
        ;
        this.bankProvince = bankProvince
        ;
        this.bankCity = bankCity
        ;
        this.bankDistrict = bankDistrict
        ;
        this.birthday = birthday
        ;
        this.mvList = mvList
        ;
        this.lifeImgs = lifeImgs
        ;
    }

    /**
     * Adds avartImgs as argument 23, tag 22. This is the longest constructor made up only of the
     * String fields plus stage.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince,
            String addressCity,
            String addressDistrict,
            String addressStreet,
            String bankProvince,
            String bankCity,
            String bankDistrict,
            String birthday,
            String mvList,
            String lifeImgs,
            String avartImgs
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
        this.addressCity = addressCity
        ;
        this.addressDistrict = addressDistrict
        ;
        this.addressStreet = addressStreet
        ;
        this.bankProvince = bankProvince
        ;
        this.bankCity = bankCity
        ;
        this.bankDistrict = bankDistrict
        ;
        this.birthday = birthday
        ;
        this.mvList = mvList
        ;
        this.lifeImgs = lifeImgs
        ;
        this.avartImgs = avartImgs
        ;
    }

    /**
     * The first constructor that sets anchorType, as argument 24 after 22 Strings and the stage
     * int. It is the only parameter at that position with int type, so a String placed there fails
     * to compile. An int meant for stage but passed here would still be accepted.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince,
            String addressCity,
            String addressDistrict,
            String addressStreet,
            String bankProvince,
            String bankCity,
            String bankDistrict,
            String birthday,
            String mvList,
            String lifeImgs,
            String avartImgs,
            int anchorType
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
        this.addressCity = addressCity
        ;
        this.addressDistrict = addressDistrict
        ;
        this.addressStreet = addressStreet
        ;
        this.bankProvince = bankProvince
        ;
        this.bankCity = bankCity
        ;
        this.bankDistrict = bankDistrict
        ;
        this.birthday = birthday
        ;
        this.mvList = mvList
        ;
        this.lifeImgs = lifeImgs
        ;
        this.avartImgs = avartImgs
        ;
        this.anchorType = anchorType
        ;
    }

    /**
     * Sets all 25 fields, so nothing keeps its default. Argument n maps to tag n-1: uid is tag 0,
     * anchorType (argument 24) is tag 23 and uin (argument 25) is tag 24. Any null String passed
     * here is dropped by writeTo.
     */
    public signUpReq(
            String uid,
            int stage,
            String email,
            String idNo,
            String phone,
            String nickName,
            String name,
            String bankName,
            String cardNo,
            String cardName,
            String bankBranch,
            String imgURL,
            String addressProvince,
            String addressCity,
            String addressDistrict,
            String addressStreet,
            String bankProvince,
            String bankCity,
            String bankDistrict,
            String birthday,
            String mvList,
            String lifeImgs,
            String avartImgs,
            int anchorType,
            String uin
    ) {
        this.uid = uid
        ;
        this.stage = stage
        ;
        this.email = email
        ;
        this.idNo = idNo
        ;
        this.phone = phone
        ;
        this.nickName = nickName
        ;
        this.name = name
        ;
        this.bankName = bankName
        ;
        this.cardNo = cardNo
        ;
        this.cardName = cardName
        ;
        this.bankBranch = bankBranch
        ;
        this.imgURL = imgURL
        ;
        this.addressProvince = addressProvince
        ;
        this.addressCity = addressCity
        ;
        this.addressDistrict = addressDistrict
        ;
        this.addressStreet = addressStreet
        ;
        this.bankProvince = bankProvince
        ;
        this.bankCity = bankCity
        ;
        this.bankDistrict = bankDistrict
        ;
        this.birthday = birthday
        ;
        this.mvList = mvList
        ;
        this.lifeImgs = lifeImgs
        ;
        this.avartImgs = avartImgs
        ;
        this.anchorType = anchorType
        ;
        this.uin = uin
        ;
    }

    /**
     * Replaces every field with a value from the reader, in tag order 0 to 24, and passes false as
     * the last argument of each call. For the 23 String fields, only the tag is passed, so their
     * current values take no part in the call. For the two int fields, the current value is passed
     * along with the tag. The reader's state between calls is its own; this method keeps no state
     * beyond the fields it assigns.
     */
    @Override
    public void readFrom(c_2 _is) {
        // Tag 0 must match the tag writeTo uses for uid. Changing it here alone would make a
        // written uid come back in a different field, or not at all.
        this.uid = _is.y(0, false);
        // Unlike the String reads, this passes the field's current value as the first argument,
        // followed by tag 1 and false. The int result then overwrites stage.
        this.stage = _is.e(this.stage, 1, false);
        this.email = _is.y(2, false);
        this.idNo = _is.y(3, false);
        this.phone = _is.y(4, false);
        this.nickName = _is.y(5, false);
        this.name = _is.y(6, false);
        this.bankName = _is.y(7, false);
        this.cardNo = _is.y(8, false);
        this.cardName = _is.y(9, false);
        this.bankBranch = _is.y(10, false);
        this.imgURL = _is.y(11, false);
        this.addressProvince = _is.y(12, false);
        this.addressCity = _is.y(13, false);
        this.addressDistrict = _is.y(14, false);
        this.addressStreet = _is.y(15, false);
        this.bankProvince = _is.y(16, false);
        this.bankCity = _is.y(17, false);
        this.bankDistrict = _is.y(18, false);
        this.birthday = _is.y(19, false);
        this.mvList = _is.y(20, false);
        this.lifeImgs = _is.y(21, false);
        this.avartImgs = _is.y(22, false);
        // Same call shape as the stage read: current anchorType first, then tag 23 and false. This
        // is the second and last int field read here.
        this.anchorType = _is.e(this.anchorType, 23, false);
        // The final read, tag 24. Since readFrom runs in ascending tag order and writeTo emits the
        // same fields in the same order, adding a new field after uin would need tag 25 in both
        // methods.
        this.uin = _is.y(24, false);
    }

    /**
     * Passes each field to the writer in ascending tag order, 0 to 24. Each String field is passed
     * only when it is not null; the two int fields are always passed. With the default "" values
     * nothing is skipped, while a null String drops its tag and the writer moves straight on to
     * the next one.
     */
    @Override
    public void writeTo(d_2 _os) {
        // The null guard is what makes a null String valid in this struct. For example, with uid
        // null and stage 3, the first call the writer receives is the stage call for tag 1, and
        // tag 0 does not appear at all.
        if (null != this.uid) {
            _os.m(this.uid, 0);
        }
        // No guard is needed because stage is a primitive int. Even the default 0 is passed to the
        // writer under tag 1.
        _os.i(this.stage, 1);
        // From here to avartImgs, each String field follows the same pattern: check for null, then
        // pass the value with its tag. The tags 2 to 22 must stay equal to the ones readFrom uses
        // for the same fields.
        if (null != this.email) {
            _os.m(this.email, 2);
        }
        if (null != this.idNo) {
            _os.m(this.idNo, 3);
        }
        if (null != this.phone) {
            _os.m(this.phone, 4);
        }
        if (null != this.nickName) {
            _os.m(this.nickName, 5);
        }
        if (null != this.name) {
            _os.m(this.name, 6);
        }
        if (null != this.bankName) {
            _os.m(this.bankName, 7);
        }
        if (null != this.cardNo) {
            _os.m(this.cardNo, 8);
        }
        if (null != this.cardName) {
            _os.m(this.cardName, 9);
        }
        if (null != this.bankBranch) {
            _os.m(this.bankBranch, 10);
        }
        if (null != this.imgURL) {
            _os.m(this.imgURL, 11);
        }
        if (null != this.addressProvince) {
            _os.m(this.addressProvince, 12);
        }
        if (null != this.addressCity) {
            _os.m(this.addressCity, 13);
        }
        if (null != this.addressDistrict) {
            _os.m(this.addressDistrict, 14);
        }
        if (null != this.addressStreet) {
            _os.m(this.addressStreet, 15);
        }
        if (null != this.bankProvince) {
            _os.m(this.bankProvince, 16);
        }
        if (null != this.bankCity) {
            _os.m(this.bankCity, 17);
        }
        if (null != this.bankDistrict) {
            _os.m(this.bankDistrict, 18);
        }
        if (null != this.birthday) {
            _os.m(this.birthday, 19);
        }
        if (null != this.mvList) {
            _os.m(this.mvList, 20);
        }
        if (null != this.lifeImgs) {
            _os.m(this.lifeImgs, 21);
        }
        if (null != this.avartImgs) {
            _os.m(this.avartImgs, 22);
        }
        // Like stage, anchorType is passed without a guard. With the default 0, tag 23 is still
        // written, so a reader always sees both int tags from this method.
        _os.i(this.anchorType, 23);
        // The last write, tag 24. A null uin leaves the output ending at tag 23, which is the
        // anchorType value.
        if (null != this.uin) {
            _os.m(this.uin, 24);
        }
    }

}
