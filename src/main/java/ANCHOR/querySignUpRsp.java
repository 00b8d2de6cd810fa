/*
 * Holds the reply to a sign-up information query as a flat record of 31 strings, five ints and one
 * list of showInfo, and converts it to and from the JCE tagged binary format through JceStruct.
 * readFrom fills each field from tags 0 to 36, and writeTo emits the fields under those same tags
 * in the same ascending order, so any field's tag must be identical in both methods or data lands
 * in the wrong field after a round trip. The 38 constructors differ only in how long a prefix of
 * the fields they assign, taken in tag order; every field past that prefix keeps its declared
 * default. The static cache_showHistory list is built once when the class loads, shared by every
 * instance, and handed to the stream each time the history list at tag 36 is decoded.
 */
package ANCHOR;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 请求签约信息的返回包
 */
public class querySignUpRsp extends JceStruct {
    /**
     * Declared as the serialization version identifier; it is a constant zero, not derived from
     * the field list, so adding, removing or reordering fields below leaves it unchanged.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Shared by every instance and every readFrom call rather than held per object; readFrom
     * passes it to the stream for tag 36, and the static block at the end of the class fills it
     * with one showInfo element at class load so the stream has an element type to decode into.
     */
    public static ArrayList<showInfo> cache_showHistory;

    /**
     * 用户id
     */
    public String uid = "";

    /**
     * 签约阶段
     */
    public int stage = 0;

    /**
     * 签约邮箱
     */
    public String email = "";

    /**
     * 签约人身份证号
     */
    public String idNo = "";

    /**
     * 签约人手机
     */
    public String phone = "";

    /**
     * 签约人昵称
     */
    public String nickName = "";

    /**
     * 签约人真实姓名
     */
    public String name = "";

    /**
     * 签约人开户银行
     */
    public String bankName = "";

    /**
     * 银行卡号
     */
    public String cardNo = "";

    /**
     * 签约人开户名
     */
    public String cardName = "";

    /**
     * 签约人所在开户行
     */
    public String bankBranch = "";

    /**
     * 签约人提交的申请图片
     */
    public String imgURL = "";

    /**
     * 签约人所在地址 省
     */
    public String addressProvince = "";

    /**
     * 签约人所在地址 市
     */
    public String addressCity = "";

    /**
     * 签约人所在地址 区县
     */
    public String addressDistrict = "";

    /**
     * 签约人所在地址 详细地址
     */
    public String addressStreet = "";

    /**
     * 签约人开户行省份
     */
    public String bankProvince = "";

    /**
     * 签约人开户行所在的银行的城市
     */
    public String bankCity = "";

    /**
     * 签约人开户行所在的银行的区/县
     */
    public String bankDistrict = "";

    /**
     * 出生日期
     */
    public String birthday = "";

    /**
     * MV列表
     */
    public String mvList = "";

    /**
     * 生活照片
     */
    public String lifeImgs = "";

    /**
     * 半身/头像照片
     */
    public String avartImgs = "";

    /**
     * 错误返回码
     */
    public int ret = 0;

    /**
     * 错误描述
     */
    public String msg = "";

    /**
     * 合同编号
     */
    public String contractNo = "";

    /**
     * 提交签约申请时间
     */
    public String signTime = "";

    /**
     * 审核时间
     */
    public String approvalTime = "";

    /**
     * 签约合同时间
     */
    public String contractTime = "";

    /**
     * 签约失败的原因
     */
    public String reason = "";

    /**
     * 当前的完善信息的进度百分比
     */
    public int percent = 0;

    /**
     * 主播艺人类型
     */
    public int anchorType = 0;

    /**
     * 结束时间
     */
    public String endTime = "";

    /**
     * 是否是签约主播
     */
    public int isAnchor = 0;

    /**
     * 合同有效期限制
     */
    public String contractValidity = "";

    /**
     * 用户账号
     */
    public String uin = "";

    /**
     * 申请签单的历史记录
     */
    public ArrayList<showInfo> showHistory = null;

    /**
     * Leaves every field at its declared default: all 31 strings empty, the five ints zero and
     * showHistory null. Calling writeTo on such an instance emits tags 0 to 35, empty strings
     * included, but omits tag 36 because the list is null.
     */
    public querySignUpRsp() {
    }

    /**
     * Each constructor from here on takes the first n fields in tag order and assigns them by
     * plain reference, with no validation and no null checks; this one has n = 1, so only uid at
     * tag 0 differs from the defaults.
     */
    public querySignUpRsp(String uid) {
        this.uid = uid;
    }

    /**
     * Adds stage, the int at tag 1; no range is checked, so any int, negative values included, is
     * stored here and later written unchanged by writeTo.
     */
    public querySignUpRsp(String uid, int stage) {
        this.uid = uid;
        this.stage = stage;
    }

    /**
     * Three parameters covering tags 0 to 2; passing null for email is accepted here, and it makes
     * writeTo leave tag 2 out of the output instead of writing an empty string.
     */
    public querySignUpRsp(String uid, int stage, String email) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
    }

    /**
     * Four parameters, ending at idNo at tag 3; the string is stored as given, with no format,
     * length or checksum test anywhere in this class.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
    }

    /**
     * Covers tags 0 to 4, ending at phone; nickName and every later field keep their empty-string
     * or zero defaults.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
    }

    /**
     * Six parameters ending at nickName, tag 5; across this whole chain a parameter's position
     * equals its tag plus one, so the sixth parameter maps to tag 5.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
    }

    /**
     * Seven parameters through name at tag 6; fields beyond the prefix are never touched, so the
     * field initializers decide their values.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
    }

    /**
     * Eight parameters, the last being bankName at tag 7; assignment order inside the body follows
     * the tags but has no effect on the resulting object.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
    }

    /**
     * Nine parameters reaching cardNo at tag 8; the string is kept exactly as passed, since
     * neither the constructors nor writeTo trim, mask or reformat any field.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
    }

    /**
     * Ten parameters through cardName at tag 9; each constructor repeats the previous one's
     * assignments instead of delegating to it, so a change to how one field is set must be copied
     * into every longer constructor as well.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
    }

    /**
     * Eleven parameters ending at bankBranch; a constructor with n parameters sets tags 0 to n
     * minus 1, here 0 to 10.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
    }

    /**
     * Twelve parameters through imgURL at tag 11, held as an ordinary string with no URL parsing
     * or checking.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
    }

    /**
     * Thirteen parameters reaching addressProvince at tag 12; the four address strings occupy tags
     * 12 to 15 and are first all set together by the sixteen-parameter constructor.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
    }

    /**
     * Fourteen parameters through addressCity at tag 13; addressDistrict and addressStreet stay
     * empty strings, which writeTo still sends because they are not null.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
    }

    /**
     * Fifteen parameters ending at addressDistrict, tag 14; only addressStreet is left of the
     * address group, and it remains an empty string.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
    }

    /**
     * Sixteen parameters, completing the address group with addressStreet at tag 15; the bank
     * location strings at tags 16 to 18 are still empty at this length.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
    }

    /**
     * Seventeen parameters through bankProvince at tag 16; because fields are taken as a prefix,
     * any constructor that sets bankProvince has already set bankName, cardNo, cardName and
     * bankBranch at tags 7 to 10.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
    }

    /**
     * Eighteen parameters, ending at bankCity, tag 17; bankDistrict is the only bank location
     * field still at its default.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
    }

    /**
     * Nineteen parameters through bankDistrict at tag 18, which completes the bank location group
     * at tags 16 to 18.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
    }

    /**
     * Twenty parameters reaching birthday at tag 19; it is a plain string, so no date parsing or
     * range checking happens here or during encoding.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
    }

    /**
     * Twenty-one parameters through mvList at tag 20; it is a single string rather than a list
     * type, so any splitting into separate entries happens outside this class.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
    }

    /**
     * Twenty-two parameters ending at lifeImgs, tag 21, which is likewise one string rather than a
     * collection.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
    }

    /**
     * Twenty-three parameters through avartImgs at tag 22, the last string before the ret int; the
     * same spelling is used for the field, this parameter and both codec methods.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
    }

    /**
     * Twenty-four parameters, adding ret as the int at tag 23; for example a call with 24
     * arguments sets tags 0 to 23 and leaves msg through showHistory at their defaults.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
    }

    /**
     * Twenty-five parameters through msg at tag 24; the class does not tie msg to ret, so either
     * can be set without the other and both are encoded independently.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
    }

    /**
     * Twenty-six parameters ending at contractNo, tag 25; signTime and all later fields keep their
     * defaults.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg, String contractNo) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
        this.contractNo = contractNo;
    }

    /**
     * Twenty-seven parameters through signTime at tag 26; the time fields at tags 26, 27, 28 and
     * 32 are all strings, so their format is whatever the caller or sender supplied.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg, String contractNo, String signTime) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
        this.contractNo = contractNo;
        this.signTime = signTime;
    }

    /**
     * Twenty-eight parameters through approvalTime at tag 27, stored without any check against
     * signTime.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg, String contractNo, String signTime, String approvalTime) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
        this.contractNo = contractNo;
        this.signTime = signTime;
        this.approvalTime = approvalTime;
    }

    /**
     * Twenty-nine parameters ending at contractTime, tag 28; no ordering between the three time
     * strings is enforced.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg, String contractNo, String signTime, String approvalTime, String contractTime) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
        this.contractNo = contractNo;
        this.signTime = signTime;
        this.approvalTime = approvalTime;
        this.contractTime = contractTime;
    }

    /**
     * Thirty parameters through reason at tag 29; percent, anchorType and isAnchor, which come
     * after it, still default to zero.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg, String contractNo, String signTime, String approvalTime, String contractTime, String reason) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
        this.contractNo = contractNo;
        this.signTime = signTime;
        this.approvalTime = approvalTime;
        this.contractTime = contractTime;
        this.reason = reason;
    }

    /**
     * Thirty-one parameters, adding percent at tag 30; nothing limits it to 0 to 100, so a value
     * such as 150 or minus 1 is kept and written unchanged.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg, String contractNo, String signTime, String approvalTime, String contractTime, String reason, int percent) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
        this.contractNo = contractNo;
        this.signTime = signTime;
        this.approvalTime = approvalTime;
        this.contractTime = contractTime;
        this.reason = reason;
        this.percent = percent;
    }

    /**
     * Thirty-two parameters through anchorType at tag 31, an int that writeTo always emits, like
     * the other four ints.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg, String contractNo, String signTime, String approvalTime, String contractTime, String reason, int percent, int anchorType) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
        this.contractNo = contractNo;
        this.signTime = signTime;
        this.approvalTime = approvalTime;
        this.contractTime = contractTime;
        this.reason = reason;
        this.percent = percent;
        this.anchorType = anchorType;
    }

    /**
     * Thirty-three parameters ending at endTime, tag 32, the only string sitting between the int
     * tags 31 and 33.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg, String contractNo, String signTime, String approvalTime, String contractTime, String reason, int percent, int anchorType, String endTime) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
        this.contractNo = contractNo;
        this.signTime = signTime;
        this.approvalTime = approvalTime;
        this.contractTime = contractTime;
        this.reason = reason;
        this.percent = percent;
        this.anchorType = anchorType;
        this.endTime = endTime;
    }

    /**
     * Thirty-four parameters through isAnchor at tag 33; it is an int, not a boolean, so any
     * value, not only 0 or 1, survives a write and a read unchanged.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg, String contractNo, String signTime, String approvalTime, String contractTime, String reason, int percent, int anchorType, String endTime, int isAnchor) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
        this.contractNo = contractNo;
        this.signTime = signTime;
        this.approvalTime = approvalTime;
        this.contractTime = contractTime;
        this.reason = reason;
        this.percent = percent;
        this.anchorType = anchorType;
        this.endTime = endTime;
        this.isAnchor = isAnchor;
    }

    /**
     * Thirty-five parameters through contractValidity at tag 34; uin and showHistory remain at
     * their empty and null defaults.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg, String contractNo, String signTime, String approvalTime, String contractTime, String reason, int percent, int anchorType, String endTime, int isAnchor, String contractValidity) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
        this.contractNo = contractNo;
        this.signTime = signTime;
        this.approvalTime = approvalTime;
        this.contractTime = contractTime;
        this.reason = reason;
        this.percent = percent;
        this.anchorType = anchorType;
        this.endTime = endTime;
        this.isAnchor = isAnchor;
        this.contractValidity = contractValidity;
    }

    /**
     * Thirty-six parameters ending at uin, tag 35; uid at tag 0 and uin are separate strings, and
     * this class does nothing to keep them consistent.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg, String contractNo, String signTime, String approvalTime, String contractTime, String reason, int percent, int anchorType, String endTime, int isAnchor, String contractValidity, String uin) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
        this.contractNo = contractNo;
        this.signTime = signTime;
        this.approvalTime = approvalTime;
        this.contractTime = contractTime;
        this.reason = reason;
        this.percent = percent;
        this.anchorType = anchorType;
        this.endTime = endTime;
        this.isAnchor = isAnchor;
        this.contractValidity = contractValidity;
        this.uin = uin;
    }

    /**
     * Sets all 37 fields and is the only constructor that assigns showHistory; the list is stored
     * by reference without copying, so later changes the caller makes to it appear in this object
     * and in what writeTo emits.
     */
    public querySignUpRsp(String uid, int stage, String email, String idNo, String phone, String nickName, String name, String bankName, String cardNo, String cardName, String bankBranch, String imgURL, String addressProvince, String addressCity, String addressDistrict, String addressStreet, String bankProvince, String bankCity, String bankDistrict, String birthday, String mvList, String lifeImgs, String avartImgs, int ret, String msg, String contractNo, String signTime, String approvalTime, String contractTime, String reason, int percent, int anchorType, String endTime, int isAnchor, String contractValidity, String uin, ArrayList<showInfo> showHistory) {
        this.uid = uid;
        this.stage = stage;
        this.email = email;
        this.idNo = idNo;
        this.phone = phone;
        this.nickName = nickName;
        this.name = name;
        this.bankName = bankName;
        this.cardNo = cardNo;
        this.cardName = cardName;
        this.bankBranch = bankBranch;
        this.imgURL = imgURL;
        this.addressProvince = addressProvince;
        this.addressCity = addressCity;
        this.addressDistrict = addressDistrict;
        this.addressStreet = addressStreet;
        this.bankProvince = bankProvince;
        this.bankCity = bankCity;
        this.bankDistrict = bankDistrict;
        this.birthday = birthday;
        this.mvList = mvList;
        this.lifeImgs = lifeImgs;
        this.avartImgs = avartImgs;
        this.ret = ret;
        this.msg = msg;
        this.contractNo = contractNo;
        this.signTime = signTime;
        this.approvalTime = approvalTime;
        this.contractTime = contractTime;
        this.reason = reason;
        this.percent = percent;
        this.anchorType = anchorType;
        this.endTime = endTime;
        this.isAnchor = isAnchor;
        this.contractValidity = contractValidity;
        this.uin = uin;
        this.showHistory = showHistory;
    }

    /**
     * Decodes the fields by tag in ascending order from 0 to 36 and assigns every one of them,
     * marking each tag optional through the false flag; the tags here must match writeTo exactly,
     * or a written object reads back into the wrong fields.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // String reads pass only the tag and the optional flag, with no fallback argument, so the
        // field's previous content is not offered to the stream as a default.
        this.uid = jceInputStream.readString(0, false);
        // Int reads hand the field's current value to the stream as the fallback for an absent
        // tag; ret, percent, anchorType and isAnchor at tags 23, 30, 31 and 33 use the same form.
        this.stage = jceInputStream.read(this.stage, 1, false);
        this.email = jceInputStream.readString(2, false);
        this.idNo = jceInputStream.readString(3, false);
        this.phone = jceInputStream.readString(4, false);
        this.nickName = jceInputStream.readString(5, false);
        this.name = jceInputStream.readString(6, false);
        this.bankName = jceInputStream.readString(7, false);
        this.cardNo = jceInputStream.readString(8, false);
        this.cardName = jceInputStream.readString(9, false);
        this.bankBranch = jceInputStream.readString(10, false);
        this.imgURL = jceInputStream.readString(11, false);
        this.addressProvince = jceInputStream.readString(12, false);
        this.addressCity = jceInputStream.readString(13, false);
        this.addressDistrict = jceInputStream.readString(14, false);
        this.addressStreet = jceInputStream.readString(15, false);
        this.bankProvince = jceInputStream.readString(16, false);
        this.bankCity = jceInputStream.readString(17, false);
        this.bankDistrict = jceInputStream.readString(18, false);
        this.birthday = jceInputStream.readString(19, false);
        this.mvList = jceInputStream.readString(20, false);
        this.lifeImgs = jceInputStream.readString(21, false);
        this.avartImgs = jceInputStream.readString(22, false);
        // ret is decoded between avartImgs and msg, keeping the strictly ascending tag order used
        // throughout and matching the order writeTo emits.
        this.ret = jceInputStream.read(this.ret, 23, false);
        this.msg = jceInputStream.readString(24, false);
        this.contractNo = jceInputStream.readString(25, false);
        this.signTime = jceInputStream.readString(26, false);
        this.approvalTime = jceInputStream.readString(27, false);
        this.contractTime = jceInputStream.readString(28, false);
        this.reason = jceInputStream.readString(29, false);
        // percent and anchorType at tags 30 and 31 are read back to back, each falling back to its
        // own current value.
        this.percent = jceInputStream.read(this.percent, 30, false);
        this.anchorType = jceInputStream.read(this.anchorType, 31, false);
        this.endTime = jceInputStream.readString(32, false);
        // isAnchor is read like the other ints, so on a freshly constructed instance its fallback
        // is the default 0.
        this.isAnchor = jceInputStream.read(this.isAnchor, 33, false);
        this.contractValidity = jceInputStream.readString(34, false);
        // uin at tag 35 is the last string read; only the list at tag 36 follows it.
        this.uin = jceInputStream.readString(35, false);
        // Decodes the list at tag 36 with the shared cache_showHistory as the template for its
        // element type, then casts the result to a raw ArrayList and stores it, replacing any list
        // the field held before.
        this.showHistory = (ArrayList) jceInputStream.read(cache_showHistory, 36, false);
    }

    /**
     * Encodes the fields under the same tags as readFrom, ascending from 0 to 36. Each string and
     * the list is copied to a local and written only when non-null, while the five ints are always
     * written, so every output carries the int tags but a null string or a null showHistory leaves
     * its tag absent.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Copying the field into a local first means the reference tested for null is the same one
        // passed to write; the identical pattern repeats for every string below.
        String uid = this.uid;
        if (uid != null) {
            jceOutputStream.write(uid, 0);
        }
        // stage has no null check because it is a primitive int; a zero is written like any other
        // value.
        jceOutputStream.write(this.stage, 1);
        String email = this.email;
        if (email != null) {
            jceOutputStream.write(email, 2);
        }
        String idNo = this.idNo;
        if (idNo != null) {
            jceOutputStream.write(idNo, 3);
        }
        String phone = this.phone;
        if (phone != null) {
            jceOutputStream.write(phone, 4);
        }
        String nickName = this.nickName;
        if (nickName != null) {
            jceOutputStream.write(nickName, 5);
        }
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 6);
        }
        String bankName = this.bankName;
        if (bankName != null) {
            jceOutputStream.write(bankName, 7);
        }
        String cardNo = this.cardNo;
        if (cardNo != null) {
            jceOutputStream.write(cardNo, 8);
        }
        String cardName = this.cardName;
        if (cardName != null) {
            jceOutputStream.write(cardName, 9);
        }
        String bankBranch = this.bankBranch;
        if (bankBranch != null) {
            jceOutputStream.write(bankBranch, 10);
        }
        String imgURL = this.imgURL;
        if (imgURL != null) {
            jceOutputStream.write(imgURL, 11);
        }
        String addressProvince = this.addressProvince;
        if (addressProvince != null) {
            jceOutputStream.write(addressProvince, 12);
        }
        String addressCity = this.addressCity;
        if (addressCity != null) {
            jceOutputStream.write(addressCity, 13);
        }
        String addressDistrict = this.addressDistrict;
        if (addressDistrict != null) {
            jceOutputStream.write(addressDistrict, 14);
        }
        String addressStreet = this.addressStreet;
        if (addressStreet != null) {
            jceOutputStream.write(addressStreet, 15);
        }
        String bankProvince = this.bankProvince;
        if (bankProvince != null) {
            jceOutputStream.write(bankProvince, 16);
        }
        String bankCity = this.bankCity;
        if (bankCity != null) {
            jceOutputStream.write(bankCity, 17);
        }
        String bankDistrict = this.bankDistrict;
        if (bankDistrict != null) {
            jceOutputStream.write(bankDistrict, 18);
        }
        String birthday = this.birthday;
        if (birthday != null) {
            jceOutputStream.write(birthday, 19);
        }
        String mvList = this.mvList;
        if (mvList != null) {
            jceOutputStream.write(mvList, 20);
        }
        String lifeImgs = this.lifeImgs;
        if (lifeImgs != null) {
            jceOutputStream.write(lifeImgs, 21);
        }
        String avartImgs = this.avartImgs;
        if (avartImgs != null) {
            jceOutputStream.write(avartImgs, 22);
        }
        // ret is written unconditionally between the avartImgs and msg strings, which keeps the
        // tag sequence strictly ascending.
        jceOutputStream.write(this.ret, 23);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 24);
        }
        String contractNo = this.contractNo;
        if (contractNo != null) {
            jceOutputStream.write(contractNo, 25);
        }
        String signTime = this.signTime;
        if (signTime != null) {
            jceOutputStream.write(signTime, 26);
        }
        String approvalTime = this.approvalTime;
        if (approvalTime != null) {
            jceOutputStream.write(approvalTime, 27);
        }
        String contractTime = this.contractTime;
        if (contractTime != null) {
            jceOutputStream.write(contractTime, 28);
        }
        String reason = this.reason;
        if (reason != null) {
            jceOutputStream.write(reason, 29);
        }
        // percent and anchorType, tags 30 and 31, are written with no check, and endTime follows
        // at 32 before isAnchor at 33.
        jceOutputStream.write(this.percent, 30);
        jceOutputStream.write(this.anchorType, 31);
        String endTime = this.endTime;
        if (endTime != null) {
            jceOutputStream.write(endTime, 32);
        }
        // isAnchor is written even when zero, so tag 33 is present in every output.
        jceOutputStream.write(this.isAnchor, 33);
        String contractValidity = this.contractValidity;
        if (contractValidity != null) {
            jceOutputStream.write(contractValidity, 34);
        }
        String uin = this.uin;
        if (uin != null) {
            jceOutputStream.write(uin, 35);
        }
        // showHistory is null unless set by the 37-parameter constructor, by readFrom or directly
        // through the public field, so most constructed instances omit tag 36; an empty but
        // non-null list is still written.
        ArrayList<showInfo> showHistory = this.showHistory;
        if (showHistory != null) {
            // Hands the whole list to the stream under tag 36; how each showInfo element is
            // encoded is left to the stream and to that type.
            jceOutputStream.write(showHistory, 36);
        }
    }

    static {
        // Runs once when the class is initialized and builds the template list that readFrom
        // passes for tag 36; because it is static, every instance and every decode use this same
        // list object.
        ArrayList<showInfo> arrayList = new ArrayList<showInfo>();
        cache_showHistory = arrayList;
        // The single showInfo element is added after the list is assigned to the static field;
        // both steps finish within class initialization, before any readFrom call can use the
        // list.
        arrayList.add(new showInfo());
    }
}
