/*
 * Holds one record made of an int confId and 45 strings, builds it through telescoping
 * constructors, and moves it field by field through readFrom and writeTo. The strings form fifteen
 * groups of three that share a prefix. Inside the english group the order is desc, boardDesc,
 * festival_name, while every later group goes boardDesc, desc, festival_name. readFrom and writeTo
 * pair each field with the same number: 0 for confId, then 1 to 45 in declaration order. Every
 * constructor except the full one sets the strings it does not take to an empty string, and
 * writeTo leaves out any string that is null.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * Extends JceStruct and overrides readFrom and writeTo from it. Every data field is public and
 * mutable, so callers can set any string directly instead of through a constructor, including
 * setting it to null, which makes writeTo skip that field's number.
 */
public class SigninDescConfItem extends JceStruct {
    /**
     * Paired with number 0 in both readFrom and writeTo. It is the only field writeTo sends
     * without a null check. It is the first parameter of every constructor except the no-argument
     * one, which sets it to 0.
     */
    public int confId;
    /**
     * Number 1 in readFrom and writeTo, and the second parameter of any constructor that takes it.
     * It comes before english_boardDesc, which reverses the boardDesc-then-desc order every later
     * group uses, so argument lists need care here.
     */
    public String english_desc;
    /**
     * Number 2. It is the third constructor parameter and sits after english_desc rather than
     * before it. Constructors with fewer than three parameters leave it as an empty string.
     */
    public String english_boardDesc;
    /**
     * Number 3. It closes the english group, so the four-parameter constructor is the smallest one
     * that fills all three english strings from arguments.
     */
    public String english_festival_name;
    /**
     * Number 4. It opens the second group in the boardDesc, desc, festival_name order that every
     * group after english keeps. Only constructors with five or more parameters take it as an
     * argument.
     */
    public String tradition_boardDesc;
    /**
     * Number 5 in both stream methods. Constructors need at least six parameters, counting confId,
     * to set it from an argument; the others set it to an empty string.
     */
    public String tradition_desc;
    /**
     * Number 6. The seven-parameter constructor is the smallest that sets it, since english and
     * this group together need confId plus six strings.
     */
    public String tradition_festival_name;
    /**
     * Number 7. Group g, counted from 0 for english, takes numbers 3g+1 to 3g+3; this group is g =
     * 2, which gives 7 to 9.
     */
    public String indonesian_boardDesc;
    /**
     * Number 8. It is set from an argument only by constructors with nine or more parameters.
     */
    public String indonesian_desc;
    /**
     * Number 9. It ends the third group, so the ten-parameter constructor is the first to carry
     * three complete groups.
     */
    public String indonesian_festival_name;
    /**
     * Number 10. It is group 3 by the 3g+1 rule, and constructors with eleven or more parameters
     * take it as an argument.
     */
    public String malaysian_boardDesc;
    /**
     * Number 11. Constructors with fewer than twelve parameters leave it as an empty string.
     */
    public String malaysian_desc;
    /**
     * Number 12. The thirteen-parameter constructor is the first that fills it, completing four
     * groups.
     */
    public String malaysian_festival_name;
    /**
     * Number 13. It is group 4, so its three strings are 13 to 15. Constructors with at least
     * fourteen parameters set it.
     */
    public String thai_boardDesc;
    /**
     * Number 14. It is set from an argument only when a constructor has fifteen or more
     * parameters.
     */
    public String thai_desc;
    /**
     * Number 15. It ends group 4; the sixteen-parameter constructor is the smallest that sets it.
     */
    public String thai_festival_name;
    /**
     * Number 16. It is group 5, numbers 16 to 18. Constructors with seventeen or more parameters
     * take it.
     */
    public String ph_boardDesc;
    /**
     * Number 17. The eighteen-parameter constructor sets it in an unusual spot, as its first
     * statement, but the stored value is the same.
     */
    public String ph_desc;
    /**
     * Number 18. It ends group 5 and needs a constructor with nineteen or more parameters to be
     * set from an argument.
     */
    public String ph_festival_name;
    /**
     * Number 19. It is group 6, numbers 19 to 21. Constructors with twenty or more parameters take
     * it.
     */
    public String hi_boardDesc;
    /**
     * Number 20. It is set from an argument by constructors with at least 21 parameters, otherwise
     * it is an empty string.
     */
    public String hi_desc;
    /**
     * Number 21. It closes group 6; the 22-parameter constructor is the first to fill it.
     */
    public String hi_festival_name;
    /**
     * Number 22. It is group 7, numbers 22 to 24. Constructors with 23 or more parameters take it.
     */
    public String mr_boardDesc;
    /**
     * Number 23. Constructors with fewer than 24 parameters leave it as an empty string.
     */
    public String mr_desc;
    /**
     * Number 24. It ends group 7; it needs a constructor with at least 25 parameters.
     */
    public String mr_festival_name;
    /**
     * Number 25. It is group 8, numbers 25 to 27. Constructors with 26 or more parameters set it.
     */
    public String te_boardDesc;
    /**
     * Number 26. It is set from an argument only by constructors with 27 or more parameters.
     */
    public String te_desc;
    /**
     * Number 27. It closes group 8; the 28-parameter constructor is the smallest that fills it.
     */
    public String te_festival_name;
    /**
     * Number 28. It is group 9, numbers 28 to 30. Constructors with 29 or more parameters take it.
     */
    public String ta_boardDesc;
    /**
     * Number 29. Constructors with fewer than 30 parameters set it to an empty string.
     */
    public String ta_desc;
    /**
     * Number 30. It ends group 9 and is first set from an argument by the 31-parameter
     * constructor.
     */
    public String ta_festival_name;
    /**
     * Number 31. It is group 10, numbers 31 to 33. Constructors with 32 or more parameters take
     * it.
     */
    public String bn_boardDesc;
    /**
     * Number 32. It is set from an argument only when a constructor has at least 33 parameters.
     */
    public String bn_desc;
    /**
     * Number 33. It closes group 10; the 34-parameter constructor is the first to fill it.
     */
    public String bn_festival_name;
    /**
     * Number 34. It is group 11, numbers 34 to 36. Constructors with 35 or more parameters take
     * it.
     */
    public String vi_boardDesc;
    /**
     * Number 35. Constructors with fewer than 36 parameters leave it as an empty string.
     */
    public String vi_desc;
    /**
     * Number 36. It ends group 11 and needs a constructor with at least 37 parameters.
     */
    public String vi_festival_name;
    /**
     * Number 37. It is group 12, numbers 37 to 39. Constructors with 38 or more parameters set it.
     */
    public String ar_boardDesc;
    /**
     * Number 38. It is set from an argument only by constructors with 39 or more parameters.
     */
    public String ar_desc;
    /**
     * Number 39. It closes group 12; the 40-parameter constructor is the smallest that fills it.
     */
    public String ar_festival_name;
    /**
     * Number 40. It is group 13, numbers 40 to 42. Constructors with 41 or more parameters take
     * it.
     */
    public String es_boardDesc;
    /**
     * Number 41. Constructors with fewer than 42 parameters set it to an empty string.
     */
    public String es_desc;
    /**
     * Number 42. It ends group 13; it needs a constructor with at least 43 parameters.
     */
    public String es_festival_name;
    /**
     * Number 43. It is group 14, the last group, numbers 43 to 45. Constructors with 44 or more
     * parameters take it.
     */
    public String pt_boardDesc;
    /**
     * Number 44. Only the 45- and 46-parameter constructors set it from an argument.
     */
    public String pt_desc;
    /**
     * Number 45, the highest number either stream method uses. Only the full 46-parameter
     * constructor sets it from an argument.
     */
    public String pt_festival_name;
    /**
     * Fixed version stamp of 0L. If instances pass through Java serialization, this value must
     * match between the side that writes and the side that reads, or loading fails.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Builds the all-default instance: confId 0 and all 45 strings set to an empty string, none
     * null, so writeTo on a fresh object sends every number from 0 to 45. readFrom later replaces
     * every field, so nothing set here survives a read.
     */
    public SigninDescConfItem() {
        // Assigning 0 matches the int default Java would give anyway. The 45 string assignments
        // below are what keep the fields from starting out null.
        this.confId = 0;
        this.english_desc = "";
        this.english_boardDesc = "";
        this.english_festival_name = "";
        this.tradition_boardDesc = "";
        this.tradition_desc = "";
        this.tradition_festival_name = "";
        this.indonesian_boardDesc = "";
        this.indonesian_desc = "";
        this.indonesian_festival_name = "";
        this.malaysian_boardDesc = "";
        this.malaysian_desc = "";
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
    }

    /**
     * Takes only confId and sets all 45 strings to an empty string, the same as the no-argument
     * constructor apart from confId. Example: new SigninDescConfItem(12) yields confId 12, and
     * writeTo then sends 12 with number 0 and empty strings with 1 to 45.
     */
    public SigninDescConfItem(int confId) {
        this.english_desc = "";
        this.english_boardDesc = "";
        this.english_festival_name = "";
        this.tradition_boardDesc = "";
        this.tradition_desc = "";
        this.tradition_festival_name = "";
        this.indonesian_boardDesc = "";
        this.indonesian_desc = "";
        this.indonesian_festival_name = "";
        this.malaysian_boardDesc = "";
        this.malaysian_desc = "";
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        // confId is set after the defaults. Each field is assigned exactly once in this
        // constructor, so the order of these assignments does not change the result.
        this.confId = confId;
    }

    /**
     * Takes confId and english_desc, the first string in declaration order, and leaves the other
     * 44 strings empty. Passing null for english_desc stores null, and writeTo then skips number 1
     * for this instance while still sending 2 to 45.
     */
    public SigninDescConfItem(int confId, String english_desc) {
        this.english_boardDesc = "";
        this.english_festival_name = "";
        this.tradition_boardDesc = "";
        this.tradition_desc = "";
        this.tradition_festival_name = "";
        this.indonesian_boardDesc = "";
        this.indonesian_desc = "";
        this.indonesian_festival_name = "";
        this.malaysian_boardDesc = "";
        this.malaysian_desc = "";
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
    }

    /**
     * Takes confId, english_desc and english_boardDesc and empties the other 43 strings, numbers 3
     * to 45. The english argument order is desc before boardDesc: new SigninDescConfItem(1, "x",
     * "y") puts "x" in english_desc and "y" in english_boardDesc.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc) {
        this.english_festival_name = "";
        this.tradition_boardDesc = "";
        this.tradition_desc = "";
        this.tradition_festival_name = "";
        this.indonesian_boardDesc = "";
        this.indonesian_desc = "";
        this.indonesian_festival_name = "";
        this.malaysian_boardDesc = "";
        this.malaysian_desc = "";
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
    }

    /**
     * Takes confId plus the full english group in its own order (desc, boardDesc, festival_name),
     * which fills numbers 1 to 3. The 42 strings from tradition_boardDesc to pt_festival_name,
     * numbers 4 to 45, become empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name) {
        this.tradition_boardDesc = "";
        this.tradition_desc = "";
        this.tradition_festival_name = "";
        this.indonesian_boardDesc = "";
        this.indonesian_desc = "";
        this.indonesian_festival_name = "";
        this.malaysian_boardDesc = "";
        this.malaysian_desc = "";
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
    }

    /**
     * Takes confId and four strings, the fifth parameter being tradition_boardDesc; from this
     * group on each group starts with boardDesc. The 41 strings from tradition_desc onward,
     * numbers 5 to 45, stay empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc) {
        this.tradition_desc = "";
        this.tradition_festival_name = "";
        this.indonesian_boardDesc = "";
        this.indonesian_desc = "";
        this.indonesian_festival_name = "";
        this.malaysian_boardDesc = "";
        this.malaysian_desc = "";
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
    }

    /**
     * Takes confId and the first five strings, through tradition_desc, which fills numbers 1 to 5.
     * The other 40, starting at tradition_festival_name with number 6, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc) {
        this.tradition_festival_name = "";
        this.indonesian_boardDesc = "";
        this.indonesian_desc = "";
        this.indonesian_festival_name = "";
        this.malaysian_boardDesc = "";
        this.malaysian_desc = "";
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
    }

    /**
     * Takes confId plus the english and tradition groups, six strings in all covering numbers 1 to
     * 6. The 39 strings of the remaining thirteen groups, numbers 7 to 45, are set to an empty
     * string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name) {
        this.indonesian_boardDesc = "";
        this.indonesian_desc = "";
        this.indonesian_festival_name = "";
        this.malaysian_boardDesc = "";
        this.malaysian_desc = "";
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
    }

    /**
     * Takes confId and seven strings ending with indonesian_boardDesc, numbers 1 to 7. The 38
     * strings from indonesian_desc to pt_festival_name, numbers 8 to 45, are emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc) {
        this.indonesian_desc = "";
        this.indonesian_festival_name = "";
        this.malaysian_boardDesc = "";
        this.malaysian_desc = "";
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
    }

    /**
     * Takes confId and eight strings through indonesian_desc, numbers 1 to 8.
     * indonesian_festival_name and the 36 strings after it, 37 in all with numbers 9 to 45, become
     * empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc) {
        this.indonesian_festival_name = "";
        this.malaysian_boardDesc = "";
        this.malaysian_desc = "";
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
    }

    /**
     * Takes confId plus three full groups, english, tradition and indonesian, nine strings
     * covering numbers 1 to 9. The 36 strings from malaysian_boardDesc on, numbers 10 to 45, are
     * emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name) {
        this.malaysian_boardDesc = "";
        this.malaysian_desc = "";
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
    }

    /**
     * Takes confId and ten strings ending with malaysian_boardDesc, numbers 1 to 10, and empties
     * the other 35. The parameter count is always one more than the number of strings set, since
     * confId comes first: eleven parameters, ten strings.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc) {
        this.malaysian_desc = "";
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
    }

    /**
     * Takes confId and eleven strings through malaysian_desc, numbers 1 to 11.
     * malaysian_festival_name and the 33 strings after it, 34 in all with numbers 12 to 45, become
     * empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc) {
        this.malaysian_festival_name = "";
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
    }

    /**
     * Takes confId plus four full groups, twelve strings ending with malaysian_festival_name,
     * numbers 1 to 12. The 33 strings from thai_boardDesc on, numbers 13 to 45, are emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name) {
        this.thai_boardDesc = "";
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
    }

    /**
     * Takes confId and thirteen strings ending with thai_boardDesc, numbers 1 to 13. The remaining
     * 32, numbers 14 to 45, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc) {
        this.thai_desc = "";
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
    }

    /**
     * Takes confId and fourteen strings through thai_desc, numbers 1 to 14. thai_festival_name and
     * everything after it, 31 strings with numbers 15 to 45, become empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc) {
        this.thai_festival_name = "";
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
    }

    /**
     * Takes confId plus five full groups, fifteen strings ending with thai_festival_name, numbers
     * 1 to 15. The 30 strings from ph_boardDesc to pt_festival_name, numbers 16 to 45, are
     * emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name) {
        this.ph_boardDesc = "";
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
    }

    /**
     * Takes confId and sixteen strings ending with ph_boardDesc, numbers 1 to 16. The other 29,
     * numbers 17 to 45, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc) {
        this.ph_desc = "";
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
    }

    /**
     * Takes confId and seventeen strings through ph_desc, numbers 1 to 17. The other 28, from
     * ph_festival_name on with numbers 18 to 45, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc) {
        // ph_desc is taken from its argument first, before the defaults, where the neighbouring
        // constructors assign arguments after them. No later line here touches ph_desc, so the
        // stored value is the same as if this line came last.
        this.ph_desc = ph_desc;
        this.ph_festival_name = "";
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
    }

    /**
     * Takes confId plus six full groups, eighteen strings ending with ph_festival_name, numbers 1
     * to 18. The 27 strings from hi_boardDesc on, numbers 19 to 45, are emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name) {
        this.hi_boardDesc = "";
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
    }

    /**
     * Takes confId and nineteen strings ending with hi_boardDesc, numbers 1 to 19. The other 26,
     * numbers 20 to 45, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc) {
        this.hi_desc = "";
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
    }

    /**
     * Takes confId and twenty strings through hi_desc, numbers 1 to 20. The 25 strings from
     * hi_festival_name to pt_festival_name, numbers 21 to 45, become empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc) {
        this.hi_festival_name = "";
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
    }

    /**
     * Takes confId plus seven full groups, 21 strings ending with hi_festival_name, numbers 1 to
     * 21. The 24 strings of the last eight groups, numbers 22 to 45, are emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name) {
        this.mr_boardDesc = "";
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
    }

    /**
     * Takes confId and 22 strings ending with mr_boardDesc, numbers 1 to 22. The remaining 23,
     * numbers 23 to 45, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc) {
        this.mr_desc = "";
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
    }

    /**
     * Takes confId and 23 strings through mr_desc, numbers 1 to 23. The 22 strings from
     * mr_festival_name on, numbers 24 to 45, become empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc) {
        this.mr_festival_name = "";
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
    }

    /**
     * Takes confId plus eight full groups, 24 strings ending with mr_festival_name, numbers 1 to
     * 24. The 21 strings from te_boardDesc on, numbers 25 to 45, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name) {
        this.te_boardDesc = "";
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
    }

    /**
     * Takes confId and 25 strings ending with te_boardDesc, numbers 1 to 25. The remaining 20,
     * numbers 26 to 45, are emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc) {
        this.te_desc = "";
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
    }

    /**
     * Takes confId and 26 strings through te_desc, numbers 1 to 26. The 19 strings from
     * te_festival_name on, numbers 27 to 45, become empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc) {
        this.te_festival_name = "";
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
    }

    /**
     * Takes confId plus nine full groups, 27 strings ending with te_festival_name, numbers 1 to
     * 27. The 18 strings from ta_boardDesc on, numbers 28 to 45, are emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name) {
        this.ta_boardDesc = "";
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
    }

    /**
     * Takes confId and 28 strings ending with ta_boardDesc, numbers 1 to 28. The remaining 17,
     * numbers 29 to 45, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc) {
        this.ta_desc = "";
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
    }

    /**
     * Takes confId and 29 strings through ta_desc, numbers 1 to 29. The 16 strings from
     * ta_festival_name on, numbers 30 to 45, become empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc) {
        this.ta_festival_name = "";
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
    }

    /**
     * Takes confId plus ten full groups, 30 strings ending with ta_festival_name, numbers 1 to 30.
     * The 15 strings of the last five groups, numbers 31 to 45, are emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name) {
        this.bn_boardDesc = "";
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
    }

    /**
     * Takes confId and 31 strings ending with bn_boardDesc, numbers 1 to 31. The remaining 14,
     * numbers 32 to 45, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc) {
        this.bn_desc = "";
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
    }

    /**
     * Takes confId and 32 strings through bn_desc, numbers 1 to 32. The 13 strings from
     * bn_festival_name on, numbers 33 to 45, become empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc) {
        this.bn_festival_name = "";
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
    }

    /**
     * Takes confId plus eleven full groups, 33 strings ending with bn_festival_name, numbers 1 to
     * 33. The 12 strings from vi_boardDesc on, numbers 34 to 45, are emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name) {
        this.vi_boardDesc = "";
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
    }

    /**
     * Takes confId and 34 strings ending with vi_boardDesc, numbers 1 to 34. The remaining 11,
     * numbers 35 to 45, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name, String vi_boardDesc) {
        this.vi_desc = "";
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
        this.vi_boardDesc = vi_boardDesc;
    }

    /**
     * Takes confId and 35 strings through vi_desc, numbers 1 to 35. The 10 strings from
     * vi_festival_name on, numbers 36 to 45, become empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name, String vi_boardDesc, String vi_desc) {
        this.vi_festival_name = "";
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
        this.vi_boardDesc = vi_boardDesc;
        this.vi_desc = vi_desc;
    }

    /**
     * Takes confId plus twelve full groups, 36 strings ending with vi_festival_name, numbers 1 to
     * 36. The 9 strings of the ar, es and pt groups, numbers 37 to 45, are emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name, String vi_boardDesc, String vi_desc, String vi_festival_name) {
        this.ar_boardDesc = "";
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
        this.vi_boardDesc = vi_boardDesc;
        this.vi_desc = vi_desc;
        this.vi_festival_name = vi_festival_name;
    }

    /**
     * Takes confId and 37 strings ending with ar_boardDesc, numbers 1 to 37. The remaining 8,
     * numbers 38 to 45, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name, String vi_boardDesc, String vi_desc, String vi_festival_name, String ar_boardDesc) {
        this.ar_desc = "";
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
        this.vi_boardDesc = vi_boardDesc;
        this.vi_desc = vi_desc;
        this.vi_festival_name = vi_festival_name;
        this.ar_boardDesc = ar_boardDesc;
    }

    /**
     * Takes confId and 38 strings through ar_desc, numbers 1 to 38. The 7 strings from
     * ar_festival_name on, numbers 39 to 45, become empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name, String vi_boardDesc, String vi_desc, String vi_festival_name, String ar_boardDesc, String ar_desc) {
        this.ar_festival_name = "";
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
        this.vi_boardDesc = vi_boardDesc;
        this.vi_desc = vi_desc;
        this.vi_festival_name = vi_festival_name;
        this.ar_boardDesc = ar_boardDesc;
        this.ar_desc = ar_desc;
    }

    /**
     * Takes confId plus thirteen full groups, 39 strings ending with ar_festival_name, numbers 1
     * to 39. Only the es and pt groups, six strings with numbers 40 to 45, are emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name, String vi_boardDesc, String vi_desc, String vi_festival_name, String ar_boardDesc, String ar_desc, String ar_festival_name) {
        this.es_boardDesc = "";
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
        this.vi_boardDesc = vi_boardDesc;
        this.vi_desc = vi_desc;
        this.vi_festival_name = vi_festival_name;
        this.ar_boardDesc = ar_boardDesc;
        this.ar_desc = ar_desc;
        this.ar_festival_name = ar_festival_name;
    }

    /**
     * Takes confId and 40 strings ending with es_boardDesc, numbers 1 to 40. The remaining 5,
     * numbers 41 to 45, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name, String vi_boardDesc, String vi_desc, String vi_festival_name, String ar_boardDesc, String ar_desc, String ar_festival_name, String es_boardDesc) {
        this.es_desc = "";
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
        this.vi_boardDesc = vi_boardDesc;
        this.vi_desc = vi_desc;
        this.vi_festival_name = vi_festival_name;
        this.ar_boardDesc = ar_boardDesc;
        this.ar_desc = ar_desc;
        this.ar_festival_name = ar_festival_name;
        this.es_boardDesc = es_boardDesc;
    }

    /**
     * Takes confId and 41 strings through es_desc, numbers 1 to 41. es_festival_name and the pt
     * group, 4 strings with numbers 42 to 45, become empty.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name, String vi_boardDesc, String vi_desc, String vi_festival_name, String ar_boardDesc, String ar_desc, String ar_festival_name, String es_boardDesc, String es_desc) {
        this.es_festival_name = "";
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
        this.vi_boardDesc = vi_boardDesc;
        this.vi_desc = vi_desc;
        this.vi_festival_name = vi_festival_name;
        this.ar_boardDesc = ar_boardDesc;
        this.ar_desc = ar_desc;
        this.ar_festival_name = ar_festival_name;
        this.es_boardDesc = es_boardDesc;
        this.es_desc = es_desc;
    }

    /**
     * Takes confId plus fourteen full groups, 42 strings ending with es_festival_name, numbers 1
     * to 42. Only the three pt strings, numbers 43 to 45, are emptied.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name, String vi_boardDesc, String vi_desc, String vi_festival_name, String ar_boardDesc, String ar_desc, String ar_festival_name, String es_boardDesc, String es_desc, String es_festival_name) {
        this.pt_boardDesc = "";
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
        this.vi_boardDesc = vi_boardDesc;
        this.vi_desc = vi_desc;
        this.vi_festival_name = vi_festival_name;
        this.ar_boardDesc = ar_boardDesc;
        this.ar_desc = ar_desc;
        this.ar_festival_name = ar_festival_name;
        this.es_boardDesc = es_boardDesc;
        this.es_desc = es_desc;
        this.es_festival_name = es_festival_name;
    }

    /**
     * Takes confId and 43 strings ending with pt_boardDesc, numbers 1 to 43. Just pt_desc and
     * pt_festival_name, numbers 44 and 45, are set to an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name, String vi_boardDesc, String vi_desc, String vi_festival_name, String ar_boardDesc, String ar_desc, String ar_festival_name, String es_boardDesc, String es_desc, String es_festival_name, String pt_boardDesc) {
        this.pt_desc = "";
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
        this.vi_boardDesc = vi_boardDesc;
        this.vi_desc = vi_desc;
        this.vi_festival_name = vi_festival_name;
        this.ar_boardDesc = ar_boardDesc;
        this.ar_desc = ar_desc;
        this.ar_festival_name = ar_festival_name;
        this.es_boardDesc = es_boardDesc;
        this.es_desc = es_desc;
        this.es_festival_name = es_festival_name;
        this.pt_boardDesc = pt_boardDesc;
    }

    /**
     * Takes confId and 44 strings through pt_desc, numbers 1 to 44. Only pt_festival_name, number
     * 45, is left as an empty string.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name, String vi_boardDesc, String vi_desc, String vi_festival_name, String ar_boardDesc, String ar_desc, String ar_festival_name, String es_boardDesc, String es_desc, String es_festival_name, String pt_boardDesc, String pt_desc) {
        this.pt_festival_name = "";
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
        this.vi_boardDesc = vi_boardDesc;
        this.vi_desc = vi_desc;
        this.vi_festival_name = vi_festival_name;
        this.ar_boardDesc = ar_boardDesc;
        this.ar_desc = ar_desc;
        this.ar_festival_name = ar_festival_name;
        this.es_boardDesc = es_boardDesc;
        this.es_desc = es_desc;
        this.es_festival_name = es_festival_name;
        this.pt_boardDesc = pt_boardDesc;
        this.pt_desc = pt_desc;
    }

    /**
     * Takes all 46 values, confId plus every string in declaration order, and sets no defaults.
     * Any string argument may be null, and each null one is later skipped by writeTo. Example:
     * passing null only for ar_desc makes writeTo send numbers 0 to 37 and 39 to 45 but not 38.
     */
    public SigninDescConfItem(int confId, String english_desc, String english_boardDesc, String english_festival_name, String tradition_boardDesc, String tradition_desc, String tradition_festival_name, String indonesian_boardDesc, String indonesian_desc, String indonesian_festival_name, String malaysian_boardDesc, String malaysian_desc, String malaysian_festival_name, String thai_boardDesc, String thai_desc, String thai_festival_name, String ph_boardDesc, String ph_desc, String ph_festival_name, String hi_boardDesc, String hi_desc, String hi_festival_name, String mr_boardDesc, String mr_desc, String mr_festival_name, String te_boardDesc, String te_desc, String te_festival_name, String ta_boardDesc, String ta_desc, String ta_festival_name, String bn_boardDesc, String bn_desc, String bn_festival_name, String vi_boardDesc, String vi_desc, String vi_festival_name, String ar_boardDesc, String ar_desc, String ar_festival_name, String es_boardDesc, String es_desc, String es_festival_name, String pt_boardDesc, String pt_desc, String pt_festival_name) {
        this.confId = confId;
        this.english_desc = english_desc;
        this.english_boardDesc = english_boardDesc;
        this.english_festival_name = english_festival_name;
        this.tradition_boardDesc = tradition_boardDesc;
        this.tradition_desc = tradition_desc;
        this.tradition_festival_name = tradition_festival_name;
        this.indonesian_boardDesc = indonesian_boardDesc;
        this.indonesian_desc = indonesian_desc;
        this.indonesian_festival_name = indonesian_festival_name;
        this.malaysian_boardDesc = malaysian_boardDesc;
        this.malaysian_desc = malaysian_desc;
        this.malaysian_festival_name = malaysian_festival_name;
        this.thai_boardDesc = thai_boardDesc;
        this.thai_desc = thai_desc;
        this.thai_festival_name = thai_festival_name;
        this.ph_boardDesc = ph_boardDesc;
        this.ph_desc = ph_desc;
        this.ph_festival_name = ph_festival_name;
        this.hi_boardDesc = hi_boardDesc;
        this.hi_desc = hi_desc;
        this.hi_festival_name = hi_festival_name;
        this.mr_boardDesc = mr_boardDesc;
        this.mr_desc = mr_desc;
        this.mr_festival_name = mr_festival_name;
        this.te_boardDesc = te_boardDesc;
        this.te_desc = te_desc;
        this.te_festival_name = te_festival_name;
        this.ta_boardDesc = ta_boardDesc;
        this.ta_desc = ta_desc;
        this.ta_festival_name = ta_festival_name;
        this.bn_boardDesc = bn_boardDesc;
        this.bn_desc = bn_desc;
        this.bn_festival_name = bn_festival_name;
        this.vi_boardDesc = vi_boardDesc;
        this.vi_desc = vi_desc;
        this.vi_festival_name = vi_festival_name;
        this.ar_boardDesc = ar_boardDesc;
        this.ar_desc = ar_desc;
        this.ar_festival_name = ar_festival_name;
        this.es_boardDesc = es_boardDesc;
        this.es_desc = es_desc;
        this.es_festival_name = es_festival_name;
        this.pt_boardDesc = pt_boardDesc;
        this.pt_desc = pt_desc;
        this.pt_festival_name = pt_festival_name;
    }

    /**
     * Overwrites every field, confId first and then the 45 strings in declaration order, each with
     * the same number writeTo uses for it. Each string receives whatever the call returns for its
     * number, replacing any value a constructor or caller set. Every call passes false as its last
     * argument.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        // confId differs from the strings: its current value goes into the call as the first
        // argument, together with number 0. The string calls pass only a number and false.
        this.confId = jceInputStream.e(this.confId, 0, false);
        // english group, numbers 1 to 3, in the group's own desc, boardDesc, festival_name order.
        // Each number here must stay equal to the one writeTo passes for the same field.
        this.english_desc = jceInputStream.y(1, false);
        this.english_boardDesc = jceInputStream.y(2, false);
        this.english_festival_name = jceInputStream.y(3, false);
        // tradition group, numbers 4 to 6, the first group read in boardDesc, desc, festival_name
        // order.
        this.tradition_boardDesc = jceInputStream.y(4, false);
        this.tradition_desc = jceInputStream.y(5, false);
        this.tradition_festival_name = jceInputStream.y(6, false);
        // indonesian group, numbers 7 to 9; by the 3g+1 rule this is group g = 2.
        this.indonesian_boardDesc = jceInputStream.y(7, false);
        this.indonesian_desc = jceInputStream.y(8, false);
        this.indonesian_festival_name = jceInputStream.y(9, false);
        // malaysian group, numbers 10 to 12, matching writeTo's calls for the same three fields.
        this.malaysian_boardDesc = jceInputStream.y(10, false);
        this.malaysian_desc = jceInputStream.y(11, false);
        this.malaysian_festival_name = jceInputStream.y(12, false);
        // thai group, numbers 13 to 15.
        this.thai_boardDesc = jceInputStream.y(13, false);
        this.thai_desc = jceInputStream.y(14, false);
        this.thai_festival_name = jceInputStream.y(15, false);
        // ph group, numbers 16 to 18. These are read in the usual order even though the
        // eighteen-parameter constructor assigns ph_desc out of order.
        this.ph_boardDesc = jceInputStream.y(16, false);
        this.ph_desc = jceInputStream.y(17, false);
        this.ph_festival_name = jceInputStream.y(18, false);
        // hi group, numbers 19 to 21.
        this.hi_boardDesc = jceInputStream.y(19, false);
        this.hi_desc = jceInputStream.y(20, false);
        this.hi_festival_name = jceInputStream.y(21, false);
        // mr group, numbers 22 to 24.
        this.mr_boardDesc = jceInputStream.y(22, false);
        this.mr_desc = jceInputStream.y(23, false);
        this.mr_festival_name = jceInputStream.y(24, false);
        // te group, numbers 25 to 27.
        this.te_boardDesc = jceInputStream.y(25, false);
        this.te_desc = jceInputStream.y(26, false);
        this.te_festival_name = jceInputStream.y(27, false);
        // ta group, numbers 28 to 30.
        this.ta_boardDesc = jceInputStream.y(28, false);
        this.ta_desc = jceInputStream.y(29, false);
        this.ta_festival_name = jceInputStream.y(30, false);
        // bn group, numbers 31 to 33.
        this.bn_boardDesc = jceInputStream.y(31, false);
        this.bn_desc = jceInputStream.y(32, false);
        this.bn_festival_name = jceInputStream.y(33, false);
        // vi group, numbers 34 to 36.
        this.vi_boardDesc = jceInputStream.y(34, false);
        this.vi_desc = jceInputStream.y(35, false);
        this.vi_festival_name = jceInputStream.y(36, false);
        // ar group, numbers 37 to 39.
        this.ar_boardDesc = jceInputStream.y(37, false);
        this.ar_desc = jceInputStream.y(38, false);
        this.ar_festival_name = jceInputStream.y(39, false);
        // es group, numbers 40 to 42.
        this.es_boardDesc = jceInputStream.y(40, false);
        this.es_desc = jceInputStream.y(41, false);
        this.es_festival_name = jceInputStream.y(42, false);
        // pt group, numbers 43 to 45, the last fields read. Adding a field after this one would
        // take number 46 here and in writeTo alike.
        this.pt_boardDesc = jceInputStream.y(43, false);
        this.pt_desc = jceInputStream.y(44, false);
        this.pt_festival_name = jceInputStream.y(45, false);
    }

    /**
     * Sends confId unconditionally and each string only when it is non-null, with the same number
     * readFrom uses, so a field's number has to change in both methods together. Example: an
     * instance built with new SigninDescConfItem(7, "a", "b") sends 7 with 0, "a" with 1, "b" with
     * 2, and an empty string for each of 3 to 45, since that constructor left none of them null.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // No null check is needed because confId is a primitive int, so number 0 is always sent,
        // and sent first.
        jceOutputStream.i(this.confId, 0);
        // Each string is copied into a local before the test, so the null check and the call use
        // the same reference. english group, numbers 1 to 3.
        String english_desc = this.english_desc;
        // An empty string passes this check; only null leaves number 1 out of the output.
        if (english_desc != null) {
            jceOutputStream.m(english_desc, 1);
        }
        String english_boardDesc = this.english_boardDesc;
        if (english_boardDesc != null) {
            jceOutputStream.m(english_boardDesc, 2);
        }
        String english_festival_name = this.english_festival_name;
        if (english_festival_name != null) {
            jceOutputStream.m(english_festival_name, 3);
        }
        // tradition group, numbers 4 to 6, each sent only when its field is non-null.
        String tradition_boardDesc = this.tradition_boardDesc;
        if (tradition_boardDesc != null) {
            jceOutputStream.m(tradition_boardDesc, 4);
        }
        String tradition_desc = this.tradition_desc;
        if (tradition_desc != null) {
            jceOutputStream.m(tradition_desc, 5);
        }
        String tradition_festival_name = this.tradition_festival_name;
        if (tradition_festival_name != null) {
            jceOutputStream.m(tradition_festival_name, 6);
        }
        // indonesian group, numbers 7 to 9.
        String indonesian_boardDesc = this.indonesian_boardDesc;
        if (indonesian_boardDesc != null) {
            jceOutputStream.m(indonesian_boardDesc, 7);
        }
        String indonesian_desc = this.indonesian_desc;
        if (indonesian_desc != null) {
            jceOutputStream.m(indonesian_desc, 8);
        }
        String indonesian_festival_name = this.indonesian_festival_name;
        if (indonesian_festival_name != null) {
            jceOutputStream.m(indonesian_festival_name, 9);
        }
        // malaysian group, numbers 10 to 12.
        String malaysian_boardDesc = this.malaysian_boardDesc;
        if (malaysian_boardDesc != null) {
            jceOutputStream.m(malaysian_boardDesc, 10);
        }
        String malaysian_desc = this.malaysian_desc;
        if (malaysian_desc != null) {
            jceOutputStream.m(malaysian_desc, 11);
        }
        String malaysian_festival_name = this.malaysian_festival_name;
        if (malaysian_festival_name != null) {
            jceOutputStream.m(malaysian_festival_name, 12);
        }
        // thai group, numbers 13 to 15.
        String thai_boardDesc = this.thai_boardDesc;
        if (thai_boardDesc != null) {
            jceOutputStream.m(thai_boardDesc, 13);
        }
        String thai_desc = this.thai_desc;
        if (thai_desc != null) {
            jceOutputStream.m(thai_desc, 14);
        }
        String thai_festival_name = this.thai_festival_name;
        if (thai_festival_name != null) {
            jceOutputStream.m(thai_festival_name, 15);
        }
        // ph group, numbers 16 to 18.
        String ph_boardDesc = this.ph_boardDesc;
        if (ph_boardDesc != null) {
            jceOutputStream.m(ph_boardDesc, 16);
        }
        String ph_desc = this.ph_desc;
        if (ph_desc != null) {
            jceOutputStream.m(ph_desc, 17);
        }
        String ph_festival_name = this.ph_festival_name;
        if (ph_festival_name != null) {
            jceOutputStream.m(ph_festival_name, 18);
        }
        // hi group, numbers 19 to 21.
        String hi_boardDesc = this.hi_boardDesc;
        if (hi_boardDesc != null) {
            jceOutputStream.m(hi_boardDesc, 19);
        }
        String hi_desc = this.hi_desc;
        if (hi_desc != null) {
            jceOutputStream.m(hi_desc, 20);
        }
        String hi_festival_name = this.hi_festival_name;
        if (hi_festival_name != null) {
            jceOutputStream.m(hi_festival_name, 21);
        }
        // mr group, numbers 22 to 24.
        String mr_boardDesc = this.mr_boardDesc;
        if (mr_boardDesc != null) {
            jceOutputStream.m(mr_boardDesc, 22);
        }
        String mr_desc = this.mr_desc;
        if (mr_desc != null) {
            jceOutputStream.m(mr_desc, 23);
        }
        String mr_festival_name = this.mr_festival_name;
        if (mr_festival_name != null) {
            jceOutputStream.m(mr_festival_name, 24);
        }
        // te group, numbers 25 to 27.
        String te_boardDesc = this.te_boardDesc;
        if (te_boardDesc != null) {
            jceOutputStream.m(te_boardDesc, 25);
        }
        String te_desc = this.te_desc;
        if (te_desc != null) {
            jceOutputStream.m(te_desc, 26);
        }
        String te_festival_name = this.te_festival_name;
        if (te_festival_name != null) {
            jceOutputStream.m(te_festival_name, 27);
        }
        // ta group, numbers 28 to 30.
        String ta_boardDesc = this.ta_boardDesc;
        if (ta_boardDesc != null) {
            jceOutputStream.m(ta_boardDesc, 28);
        }
        String ta_desc = this.ta_desc;
        if (ta_desc != null) {
            jceOutputStream.m(ta_desc, 29);
        }
        String ta_festival_name = this.ta_festival_name;
        if (ta_festival_name != null) {
            jceOutputStream.m(ta_festival_name, 30);
        }
        // bn group, numbers 31 to 33.
        String bn_boardDesc = this.bn_boardDesc;
        if (bn_boardDesc != null) {
            jceOutputStream.m(bn_boardDesc, 31);
        }
        String bn_desc = this.bn_desc;
        if (bn_desc != null) {
            jceOutputStream.m(bn_desc, 32);
        }
        String bn_festival_name = this.bn_festival_name;
        if (bn_festival_name != null) {
            jceOutputStream.m(bn_festival_name, 33);
        }
        // vi group, numbers 34 to 36.
        String vi_boardDesc = this.vi_boardDesc;
        if (vi_boardDesc != null) {
            jceOutputStream.m(vi_boardDesc, 34);
        }
        String vi_desc = this.vi_desc;
        if (vi_desc != null) {
            jceOutputStream.m(vi_desc, 35);
        }
        String vi_festival_name = this.vi_festival_name;
        if (vi_festival_name != null) {
            jceOutputStream.m(vi_festival_name, 36);
        }
        // ar group, numbers 37 to 39.
        String ar_boardDesc = this.ar_boardDesc;
        if (ar_boardDesc != null) {
            jceOutputStream.m(ar_boardDesc, 37);
        }
        String ar_desc = this.ar_desc;
        if (ar_desc != null) {
            jceOutputStream.m(ar_desc, 38);
        }
        String ar_festival_name = this.ar_festival_name;
        if (ar_festival_name != null) {
            jceOutputStream.m(ar_festival_name, 39);
        }
        // es group, numbers 40 to 42.
        String es_boardDesc = this.es_boardDesc;
        if (es_boardDesc != null) {
            jceOutputStream.m(es_boardDesc, 40);
        }
        String es_desc = this.es_desc;
        if (es_desc != null) {
            jceOutputStream.m(es_desc, 41);
        }
        String es_festival_name = this.es_festival_name;
        if (es_festival_name != null) {
            jceOutputStream.m(es_festival_name, 42);
        }
        // pt group, numbers 43 to 45. These are the last calls, so the output ends with the
        // highest number among the non-null fields.
        String pt_boardDesc = this.pt_boardDesc;
        if (pt_boardDesc != null) {
            jceOutputStream.m(pt_boardDesc, 43);
        }
        String pt_desc = this.pt_desc;
        if (pt_desc != null) {
            jceOutputStream.m(pt_desc, 44);
        }
        String pt_festival_name = this.pt_festival_name;
        // If pt_festival_name is null, which only a caller or readFrom can make happen, number 45
        // is missing from the output and the method ends after the last non-null string.
        if (pt_festival_name != null) {
            jceOutputStream.m(pt_festival_name, 45);
        }
    }
}
