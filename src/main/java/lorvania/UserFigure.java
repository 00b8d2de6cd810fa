/*
 * Holds a flat record of 36 public fields, 23 ints and 13 strings, as a JceStruct that can be
 * written to an output object and read back from an input object. writeTo hands each field over
 * with a fixed number from 0 to 35, following declaration order, and readFrom asks for the same
 * numbers in the same order and assigns what comes back. A field takes part in the stream only
 * when both methods handle it with the same number. The 37 constructors form a ladder: the
 * no-argument one keeps every initializer, and each longer one fills exactly one more field in
 * declaration order. Because all fields are public, callers can also set them directly before
 * calling writeTo.
 */
package lorvania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Overrides only readFrom and writeTo, so the class holds no logic beyond storing values and
 * pairing them with stream numbers. The fields are plain, non-volatile and unsynchronized. If one
 * thread changes them while another runs writeTo, the output can mix old and new values.
 */
public class UserFigure extends JceStruct {

    /**
     * If the class is serializable through its parent, Java serialization uses this id to check
     * that a stored instance matches the class. It is fixed at 0L and is not derived from the
     * field list, so adding fields leaves it unchanged.
     */
    private static final long serialVersionUID = 0L;


    /**
     * Number 0 is the first value writeTo emits and the first one readFrom requests. Every
     * constructor except the no-argument one sets it.
     */
    public int i32Uid = 0;//用户ID

    /**
     * Number 1. Every constructor with two or more arguments sets it.
     */
    public int i32PlatForm = 0;//用户登录平台

    /**
     * Number 2. Like every int field it starts at 0, and writeTo passes it even while it is still
     * 0, because int writes have no condition.
     */
    public int i32ProId = 0;//省份ID

    /**
     * Number 3. The four-argument constructor is the shortest one that sets it.
     */
    public int i32CityId = 0;//城市ID

    /**
     * Number 4. Nothing derives this value from the birth fields below, or checks it against them,
     * so each is set independently and they can disagree.
     */
    public int i32Age = 0;//年龄

    /**
     * Number 5. The value is stored and passed on unchanged, so its coding is whatever the
     * producer and the reader agree on.
     */
    public int i32Sexuality = 0;//性别

    /**
     * Numbers 6, 7 and 8 hold year, month and day as three separate ints. No combination is
     * validated: a day of 31 with a month of 2 is stored and written as given.
     */
    public int i32BirthYear = 0;//出生年

    public int i32BirthMonth = 0;//出生月

    public int i32BirthDay = 0;//出生日

    /**
     * Number 9.
     */
    public int i32Education = 0;//教育

    /**
     * Number 10.
     */
    public int i32NetEnv = 0;//网络环境

    /**
     * Number 11.
     */
    public int i32QQAge = 0;//QQ龄

    /**
     * Number 12.
     */
    public int i32KgLevel = 0;//k歌等级

    /**
     * Number 13.
     */
    public int i32KgAge = 0;//k歌年龄

    /**
     * Number 14.
     */
    public int i32FensNum = 0;//粉丝量数

    /**
     * Number 15 closes the leading block of sixteen ints that both methods handle before any
     * string.
     */
    public int i32Trade = 0;//行业

    /**
     * Number 16 is the first string field. It starts non-null, but if a caller or a constructor
     * sets it to null, writeTo skips number 16 and sends nothing for it.
     */
    public String Qver = "";

    /**
     * Number 17. The same null rule as Qver applies.
     */
    public String Plat = "";

    /**
     * Number 18. The same null rule applies.
     */
    public String Buzi = "";

    /**
     * Number 19. This string is independent of the int iMainVer at number 22, and nothing keeps
     * the two consistent.
     */
    public String MainVer = "";//产品主版本

    /**
     * Number 20. writeTo skips it when it is null.
     */
    public String BuildVer = "";//版本的编译号

    /**
     * Number 21 is the last of six consecutive strings; the ints resume at number 22.
     */
    public String Chan = "";//渠道号

    /**
     * Number 22. This int pairs with nothing; it is not parsed from MainVer.
     */
    public int iMainVer = 0;

    /**
     * Number 23. It is held as a raw int, separate from i32PlatForm at number 1 and from the Plat
     * string at number 17.
     */
    public int ePlat = 0;

    /**
     * Number 24. i32UpdateTs follows at number 25 and closes this run of four ints.
     */
    public int i32AccountType = 0;

    /**update time**/
    public int i32UpdateTs = 0;

    /**
     * Number 26 opens a second run of strings that ends with strLanguage at number 28.
     */
    public String strQua = "";

    /**
     * Number 27. writeTo skips it when it is null.
     */
    public String strRegionId = "";

    /**
     * Number 28. After it comes i32IsNational at number 29, the only int between this run and the
     * next pair of strings.
     */
    public String strLanguage = "";

    /**is_national int 是否国版用户**/
    public int i32IsNational = 0;

    /**
     * Number 30. writeTo skips it when it is null.
     */
    public String strDevFValue = "";

    /**
     * Number 31. Next come i32IsBarking at 32, i32IsVip at 33 and strSoftType at 34.
     */
    public String strDevMValue = "";

    /**is_barking int 是否吠猫**/
    public int i32IsBarking = 0;

    /**is_vip_user int 是否是会员**/
    public int i32IsVip = 0;

    /**soft_type     string 设备型号**/
    public String strSoftType = "";

    /**
     * Number 35 is the highest number used. Only the 36-argument constructor sets this field, so
     * every shorter constructor leaves it at its initial string.
     */
    public String strWnsAppID = "";

    /**
     * Keeps every initializer: ints are 0 and strings are non-null. When readFrom later runs on
     * such an instance, each int read is handed 0 as the field's current value.
     */
    public UserFigure() {
    }

    /**
     * Starts the ladder. Each constructor below takes one more argument than the one before,
     * always the next field in declaration order, and assigns each parameter to the field of the
     * same name.
     */
    public UserFigure(int i32Uid) {
        this.i32Uid = i32Uid;
    }

    /**
     * Example: new UserFigure(7, 2) stores 7 and 2 in the first two fields, and the other 34 keep
     * their initializers. writeTo then still passes 0 for numbers 2 to 15 and the non-null strings
     * for 16 to 21.
     */
    public UserFigure(int i32Uid, int i32PlatForm) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
    }

    /**
     * Adds i32ProId. Fields from i32CityId onward keep their initial values.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
    }

    /**
     * Adds i32CityId. Every argument so far is an int, so swapping two positions still compiles
     * and quietly stores each value in the wrong field.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
    }

    /**
     * Adds i32Age, number 4. No range check is made, so a negative value is stored and written as
     * is.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
    }

    /**
     * Adds i32Sexuality, number 5. The remaining 30 fields keep their initializers.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
    }

    /**
     * Adds i32BirthYear, number 6. Month and day stay 0 unless a longer constructor or a direct
     * assignment sets them.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
    }

    /**
     * Adds i32BirthMonth, number 7. With this constructor the day is still 0 while year and month
     * are set.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
    }

    /**
     * Adds i32BirthDay, number 8, which completes the three-part birth date.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
    }

    /**
     * Adds i32Education, number 9. Ten ints are set, and numbers 10 onward stay at their defaults.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
    }

    /**
     * Adds i32NetEnv, number 10.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
    }

    /**
     * Adds the number-11 int. Parameters are matched by position only, so the caller must follow
     * the field order exactly.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
    }

    /**
     * Adds i32KgLevel, number 12.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
    }

    /**
     * Adds i32KgAge, number 13. It is independent of i32Age at number 4; neither is computed from
     * the other.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
    }

    /**
     * Adds i32FensNum, number 14. Fifteen ints are set here.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
    }

    /**
     * Adds i32Trade, number 15. This is the longest all-int constructor; every string keeps its
     * initial value.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
    }

    /**
     * The first constructor taking a string adds Qver after the sixteen ints. A null argument is
     * stored as null, and writeTo then leaves out number 16.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
    }

    /**
     * Adds Plat. As with Qver, passing null makes writeTo skip number 17.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
    }

    /**
     * Adds Buzi, number 18. The ints from number 22 onward are still 0.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
    }

    /**
     * Adds MainVer, number 19. It is not linked to iMainVer, which this constructor leaves at 0.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
    }

    /**
     * Adds BuildVer, number 20.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
    }

    /**
     * Adds Chan, number 21. All six leading strings are now caller-supplied, so any of them may be
     * null.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
    }

    /**
     * Adds iMainVer, the first int after the string run. From here on the parameter list mixes
     * ints and strings in the same order as the fields.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
    }

    /**
     * Adds ePlat, number 23.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
    }

    /**
     * Adds i32AccountType, number 24.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int i32AccountType) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.i32AccountType = i32AccountType;
    }

    /**
     * Adds i32UpdateTs, number 25. Whatever int the caller supplies is stored as given; no
     * conversion or clock read happens here.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int i32AccountType, int i32UpdateTs) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.i32AccountType = i32AccountType;
        this.i32UpdateTs = i32UpdateTs;
    }

    /**
     * Adds strQua, number 26, which opens the second string run. A null here makes writeTo skip
     * 26.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int i32AccountType, int i32UpdateTs, String strQua) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.i32AccountType = i32AccountType;
        this.i32UpdateTs = i32UpdateTs;
        this.strQua = strQua;
    }

    /**
     * Adds strRegionId, number 27.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int i32AccountType, int i32UpdateTs, String strQua, String strRegionId) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.i32AccountType = i32AccountType;
        this.i32UpdateTs = i32UpdateTs;
        this.strQua = strQua;
        this.strRegionId = strRegionId;
    }

    /**
     * Adds strLanguage, number 28.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int i32AccountType, int i32UpdateTs, String strQua, String strRegionId, String strLanguage) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.i32AccountType = i32AccountType;
        this.i32UpdateTs = i32UpdateTs;
        this.strQua = strQua;
        this.strRegionId = strRegionId;
        this.strLanguage = strLanguage;
    }

    /**
     * Adds i32IsNational, number 29. It is an int like the flags below, and any value, not just 0
     * or 1, is stored and written.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int i32AccountType, int i32UpdateTs, String strQua, String strRegionId, String strLanguage, int i32IsNational) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.i32AccountType = i32AccountType;
        this.i32UpdateTs = i32UpdateTs;
        this.strQua = strQua;
        this.strRegionId = strRegionId;
        this.strLanguage = strLanguage;
        this.i32IsNational = i32IsNational;
    }

    /**
     * Adds strDevFValue, number 30.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int i32AccountType, int i32UpdateTs, String strQua, String strRegionId, String strLanguage, int i32IsNational, String strDevFValue) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.i32AccountType = i32AccountType;
        this.i32UpdateTs = i32UpdateTs;
        this.strQua = strQua;
        this.strRegionId = strRegionId;
        this.strLanguage = strLanguage;
        this.i32IsNational = i32IsNational;
        this.strDevFValue = strDevFValue;
    }

    /**
     * Adds strDevMValue, number 31.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int i32AccountType, int i32UpdateTs, String strQua, String strRegionId, String strLanguage, int i32IsNational, String strDevFValue, String strDevMValue) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.i32AccountType = i32AccountType;
        this.i32UpdateTs = i32UpdateTs;
        this.strQua = strQua;
        this.strRegionId = strRegionId;
        this.strLanguage = strLanguage;
        this.i32IsNational = i32IsNational;
        this.strDevFValue = strDevFValue;
        this.strDevMValue = strDevMValue;
    }

    /**
     * Adds i32IsBarking, number 32. Like i32IsNational it takes any int value.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int i32AccountType, int i32UpdateTs, String strQua, String strRegionId, String strLanguage, int i32IsNational, String strDevFValue, String strDevMValue, int i32IsBarking) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.i32AccountType = i32AccountType;
        this.i32UpdateTs = i32UpdateTs;
        this.strQua = strQua;
        this.strRegionId = strRegionId;
        this.strLanguage = strLanguage;
        this.i32IsNational = i32IsNational;
        this.strDevFValue = strDevFValue;
        this.strDevMValue = strDevMValue;
        this.i32IsBarking = i32IsBarking;
    }

    /**
     * Adds i32IsVip, number 33. strSoftType and the number-35 string keep their initial values.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int i32AccountType, int i32UpdateTs, String strQua, String strRegionId, String strLanguage, int i32IsNational, String strDevFValue, String strDevMValue, int i32IsBarking, int i32IsVip) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.i32AccountType = i32AccountType;
        this.i32UpdateTs = i32UpdateTs;
        this.strQua = strQua;
        this.strRegionId = strRegionId;
        this.strLanguage = strLanguage;
        this.i32IsNational = i32IsNational;
        this.strDevFValue = strDevFValue;
        this.strDevMValue = strDevMValue;
        this.i32IsBarking = i32IsBarking;
        this.i32IsVip = i32IsVip;
    }

    /**
     * Adds strSoftType, number 34. Only the last field is still at its initializer.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int i32AccountType, int i32UpdateTs, String strQua, String strRegionId, String strLanguage, int i32IsNational, String strDevFValue, String strDevMValue, int i32IsBarking, int i32IsVip, String strSoftType) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.i32AccountType = i32AccountType;
        this.i32UpdateTs = i32UpdateTs;
        this.strQua = strQua;
        this.strRegionId = strRegionId;
        this.strLanguage = strLanguage;
        this.i32IsNational = i32IsNational;
        this.strDevFValue = strDevFValue;
        this.strDevMValue = strDevMValue;
        this.i32IsBarking = i32IsBarking;
        this.i32IsVip = i32IsVip;
        this.strSoftType = strSoftType;
    }

    /**
     * The only constructor that sets all 36 fields, with parameters in the same order as numbers 0
     * to 35. With it, no field keeps its initializer, and any string argument given as null makes
     * writeTo skip that number.
     */
    public UserFigure(int i32Uid, int i32PlatForm, int i32ProId, int i32CityId, int i32Age, int i32Sexuality, int i32BirthYear, int i32BirthMonth, int i32BirthDay, int i32Education, int i32NetEnv, int i32QQAge, int i32KgLevel, int i32KgAge, int i32FensNum, int i32Trade, String Qver, String Plat, String Buzi, String MainVer, String BuildVer, String Chan, int iMainVer, int ePlat, int i32AccountType, int i32UpdateTs, String strQua, String strRegionId, String strLanguage, int i32IsNational, String strDevFValue, String strDevMValue, int i32IsBarking, int i32IsVip, String strSoftType, String strWnsAppID) {
        this.i32Uid = i32Uid;
        this.i32PlatForm = i32PlatForm;
        this.i32ProId = i32ProId;
        this.i32CityId = i32CityId;
        this.i32Age = i32Age;
        this.i32Sexuality = i32Sexuality;
        this.i32BirthYear = i32BirthYear;
        this.i32BirthMonth = i32BirthMonth;
        this.i32BirthDay = i32BirthDay;
        this.i32Education = i32Education;
        this.i32NetEnv = i32NetEnv;
        this.i32QQAge = i32QQAge;
        this.i32KgLevel = i32KgLevel;
        this.i32KgAge = i32KgAge;
        this.i32FensNum = i32FensNum;
        this.i32Trade = i32Trade;
        this.Qver = Qver;
        this.Plat = Plat;
        this.Buzi = Buzi;
        this.MainVer = MainVer;
        this.BuildVer = BuildVer;
        this.Chan = Chan;
        this.iMainVer = iMainVer;
        this.ePlat = ePlat;
        this.i32AccountType = i32AccountType;
        this.i32UpdateTs = i32UpdateTs;
        this.strQua = strQua;
        this.strRegionId = strRegionId;
        this.strLanguage = strLanguage;
        this.i32IsNational = i32IsNational;
        this.strDevFValue = strDevFValue;
        this.strDevMValue = strDevMValue;
        this.i32IsBarking = i32IsBarking;
        this.i32IsVip = i32IsVip;
        this.strSoftType = strSoftType;
        this.strWnsAppID = strWnsAppID;
    }

    /**
     * Fills fields in number order 0 to 35 from the input object. Int reads pass the field's
     * current value, the number and false; string reads pass only the number and false. Each
     * result replaces its field, so afterwards every field holds what the input object returned
     * for its number.
     */
    @Override
    public void readFrom(c_2 _is) {
        // Each line uses the same number that writeTo gives this field, here 0 for i32Uid in both
        // places. That is what lets a value written from one instance be asked back into the same
        // field.
        this.i32Uid = _is.e(this.i32Uid, 0, false);
        this.i32PlatForm = _is.e(this.i32PlatForm, 1, false);
        this.i32ProId = _is.e(this.i32ProId, 2, false);
        this.i32CityId = _is.e(this.i32CityId, 3, false);
        this.i32Age = _is.e(this.i32Age, 4, false);
        this.i32Sexuality = _is.e(this.i32Sexuality, 5, false);
        this.i32BirthYear = _is.e(this.i32BirthYear, 6, false);
        this.i32BirthMonth = _is.e(this.i32BirthMonth, 7, false);
        this.i32BirthDay = _is.e(this.i32BirthDay, 8, false);
        this.i32Education = _is.e(this.i32Education, 9, false);
        this.i32NetEnv = _is.e(this.i32NetEnv, 10, false);
        this.i32QQAge = _is.e(this.i32QQAge, 11, false);
        this.i32KgLevel = _is.e(this.i32KgLevel, 12, false);
        this.i32KgAge = _is.e(this.i32KgAge, 13, false);
        this.i32FensNum = _is.e(this.i32FensNum, 14, false);
        this.i32Trade = _is.e(this.i32Trade, 15, false);
        // Numbers 16 to 21 switch to string reads. No current value is passed, so a string field's
        // prior content plays no part in the call.
        this.Qver = _is.y(16, false);
        this.Plat = _is.y(17, false);
        this.Buzi = _is.y(18, false);
        this.MainVer = _is.y(19, false);
        this.BuildVer = _is.y(20, false);
        this.Chan = _is.y(21, false);
        // Int reads resume for numbers 22 to 25, again passing each field's current value.
        this.iMainVer = _is.e(this.iMainVer, 22, false);
        this.ePlat = _is.e(this.ePlat, 23, false);
        this.i32AccountType = _is.e(this.i32AccountType, 24, false);
        this.i32UpdateTs = _is.e(this.i32UpdateTs, 25, false);
        // Numbers 26 to 28 are string reads.
        this.strQua = _is.y(26, false);
        this.strRegionId = _is.y(27, false);
        this.strLanguage = _is.y(28, false);
        // Number 29 is the single int read between two string runs.
        this.i32IsNational = _is.e(this.i32IsNational, 29, false);
        // Numbers 30 and 31 are string reads.
        this.strDevFValue = _is.y(30, false);
        this.strDevMValue = _is.y(31, false);
        // Numbers 32 and 33 are int reads.
        this.i32IsBarking = _is.e(this.i32IsBarking, 32, false);
        this.i32IsVip = _is.e(this.i32IsVip, 33, false);
        // Numbers 34 and 35 are string reads, and the method ends after 35.
        this.strSoftType = _is.y(34, false);
        this.strWnsAppID = _is.y(35, false);
    }

    /**
     * Sends fields in number order 0 to 35 to the output object. Int fields are passed
     * unconditionally, so a 0 is handed over like any other value. String fields are passed only
     * when non-null, so a null string leaves its number out of the call sequence. Example: with
     * Chan null and everything else at its defaults, the method makes 35 calls and skips number
     * 21.
     */
    @Override
    public void writeTo(d_2 _os) {
        // Numbers 0 to 15 are sixteen int writes with no condition.
        _os.i(this.i32Uid, 0);
        _os.i(this.i32PlatForm, 1);
        _os.i(this.i32ProId, 2);
        _os.i(this.i32CityId, 3);
        _os.i(this.i32Age, 4);
        _os.i(this.i32Sexuality, 5);
        _os.i(this.i32BirthYear, 6);
        _os.i(this.i32BirthMonth, 7);
        _os.i(this.i32BirthDay, 8);
        _os.i(this.i32Education, 9);
        _os.i(this.i32NetEnv, 10);
        _os.i(this.i32QQAge, 11);
        _os.i(this.i32KgLevel, 12);
        _os.i(this.i32KgAge, 13);
        _os.i(this.i32FensNum, 14);
        _os.i(this.i32Trade, 15);
        // A null check guards every string write, so the output object is never handed a null
        // string. For Qver this means number 16 appears only when the field is set.
        if (null != this.Qver) {
            _os.m(this.Qver, 16);
        }
        if (null != this.Plat) {
            _os.m(this.Plat, 17);
        }
        if (null != this.Buzi) {
            _os.m(this.Buzi, 18);
        }
        if (null != this.MainVer) {
            _os.m(this.MainVer, 19);
        }
        if (null != this.BuildVer) {
            _os.m(this.BuildVer, 20);
        }
        if (null != this.Chan) {
            _os.m(this.Chan, 21);
        }
        // Numbers 22 to 25 are int writes with no condition.
        _os.i(this.iMainVer, 22);
        _os.i(this.ePlat, 23);
        _os.i(this.i32AccountType, 24);
        _os.i(this.i32UpdateTs, 25);
        // Numbers 26 to 28 follow the same null-skip rule as 16 to 21.
        if (null != this.strQua) {
            _os.m(this.strQua, 26);
        }
        if (null != this.strRegionId) {
            _os.m(this.strRegionId, 27);
        }
        if (null != this.strLanguage) {
            _os.m(this.strLanguage, 28);
        }
        // Number 29 is written unconditionally, even when it is 0.
        _os.i(this.i32IsNational, 29);
        // Numbers 30 and 31 are each skipped when null.
        if (null != this.strDevFValue) {
            _os.m(this.strDevFValue, 30);
        }
        if (null != this.strDevMValue) {
            _os.m(this.strDevMValue, 31);
        }
        // Numbers 32 and 33 are written unconditionally.
        _os.i(this.i32IsBarking, 32);
        _os.i(this.i32IsVip, 33);
        // Numbers 34 and 35 are the last two writes, each skipped when null. Nothing is sent after
        // them.
        if (null != this.strSoftType) {
            _os.m(this.strSoftType, 34);
        }
        if (null != this.strWnsAppID) {
            _os.m(this.strWnsAppID, 35);
        }
    }

}
