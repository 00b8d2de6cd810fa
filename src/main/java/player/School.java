/*
 * Holds one school's record as a JceStruct of fifteen fields, each paired with a number from 1 to
 * 15; unlike Player, no field uses 0. Constructors set a prefix of the fields in declaration
 * order, and readFrom and writeTo walk all fifteen in ascending number order, so the two methods
 * must stay in step field by field. Long fields go through f and j, int fields through e and i,
 * and strings through y and m, with null strings skipped on writing.
 */
package player;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 中国地区高校信息
 */
public class School extends JceStruct {
    private static final long serialVersionUID = 0L;
    /*
    * 学校相关信息
    * */

    public long schoolid = 0;
    /**
     * The four string fields start empty rather than null, so writeTo passes them unless a
     * constructor was handed null; the eleven numeric fields start at 0.
     */
    public String name = "";
    public int degree = 0;
    public int city = 0;
    public String city_name = "";
    public int province = 0;
    public String province_name = "";
    /**
     * Player also has an area_id, but nothing in these classes compares the two.
     */
    public int area_id = 0;
    public int dept = 0;
    public String dept_name = "";
    public int status = 0;
    /**
     * createtime and schoolid are the only long fields; the rest of the numbers are int, and the
     * type decides which read and write call a field uses.
     */
    public long createtime = 0;
    public int player_num = 0;
    public int ugc_num = 0;
    public int flower_num = 0;

    /**
     * Leaves all fields at their initializers; readFrom then replaces every one of them.
     */
    public School() {
    }

    /**
     * Each constructor from here on takes one more parameter than the last, in field declaration
     * order, and repeats the earlier assignments instead of chaining; fields past its last
     * parameter keep their initializers.
     */
    public School(long schoolid) {
        this.schoolid = schoolid;
    }

    public School(long schoolid, String name) {
        this.schoolid = schoolid;
        this.name = name;
    }

    public School(long schoolid, String name, int degree) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
    }

    public School(long schoolid, String name, int degree, int city) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
        this.city = city;
    }

    /**
     * For example, new School(3L, "A", 1, 20, "B") sets the first five fields and leaves
     * province_name and dept_name empty and the other numbers 0.
     */
    public School(long schoolid, String name, int degree, int city, String city_name) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
        this.city = city;
        this.city_name = city_name;
    }

    public School(long schoolid, String name, int degree, int city, String city_name, int province) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
        this.city = city;
        this.city_name = city_name;
        this.province = province;
    }

    public School(long schoolid, String name, int degree, int city, String city_name, int province, String province_name) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
        this.city = city;
        this.city_name = city_name;
        this.province = province;
        this.province_name = province_name;
    }

    public School(long schoolid, String name, int degree, int city, String city_name, int province, String province_name, int area_id) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
        this.city = city;
        this.city_name = city_name;
        this.province = province;
        this.province_name = province_name;
        this.area_id = area_id;
    }

    public School(long schoolid, String name, int degree, int city, String city_name, int province, String province_name, int area_id, int dept) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
        this.city = city;
        this.city_name = city_name;
        this.province = province;
        this.province_name = province_name;
        this.area_id = area_id;
        this.dept = dept;
    }

    public School(long schoolid, String name, int degree, int city, String city_name, int province, String province_name, int area_id, int dept, String dept_name) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
        this.city = city;
        this.city_name = city_name;
        this.province = province;
        this.province_name = province_name;
        this.area_id = area_id;
        this.dept = dept;
        this.dept_name = dept_name;
    }

    public School(long schoolid, String name, int degree, int city, String city_name, int province, String province_name, int area_id, int dept, String dept_name, int status) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
        this.city = city;
        this.city_name = city_name;
        this.province = province;
        this.province_name = province_name;
        this.area_id = area_id;
        this.dept = dept;
        this.dept_name = dept_name;
        this.status = status;
    }

    public School(long schoolid, String name, int degree, int city, String city_name, int province, String province_name, int area_id, int dept, String dept_name, int status, long createtime) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
        this.city = city;
        this.city_name = city_name;
        this.province = province;
        this.province_name = province_name;
        this.area_id = area_id;
        this.dept = dept;
        this.dept_name = dept_name;
        this.status = status;
        this.createtime = createtime;
    }

    public School(long schoolid, String name, int degree, int city, String city_name, int province, String province_name, int area_id, int dept, String dept_name, int status, long createtime, int player_num) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
        this.city = city;
        this.city_name = city_name;
        this.province = province;
        this.province_name = province_name;
        this.area_id = area_id;
        this.dept = dept;
        this.dept_name = dept_name;
        this.status = status;
        this.createtime = createtime;
        this.player_num = player_num;
    }

    public School(long schoolid, String name, int degree, int city, String city_name, int province, String province_name, int area_id, int dept, String dept_name, int status, long createtime, int player_num, int ugc_num) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
        this.city = city;
        this.city_name = city_name;
        this.province = province;
        this.province_name = province_name;
        this.area_id = area_id;
        this.dept = dept;
        this.dept_name = dept_name;
        this.status = status;
        this.createtime = createtime;
        this.player_num = player_num;
        this.ugc_num = ugc_num;
    }

    /**
     * The only constructor that sets all fifteen fields, including flower_num; a field added to
     * the class needs a parameter here too if callers are to set it at construction.
     */
    public School(long schoolid, String name, int degree, int city, String city_name, int province, String province_name, int area_id, int dept, String dept_name, int status, long createtime, int player_num, int ugc_num, int flower_num) {
        this.schoolid = schoolid;
        this.name = name;
        this.degree = degree;
        this.city = city;
        this.city_name = city_name;
        this.province = province;
        this.province_name = province_name;
        this.area_id = area_id;
        this.dept = dept;
        this.dept_name = dept_name;
        this.status = status;
        this.createtime = createtime;
        this.player_num = player_num;
        this.ugc_num = ugc_num;
        this.flower_num = flower_num;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Numbering starts at 1, not 0 as in Player, and the numbers must match writeTo's one for
        // one. Numeric reads pass the field's current value first; string reads pass only the
        // number and false.
        this.schoolid = _is.f(this.schoolid,1,false);
        this.name = _is.y(2, false);
        this.degree =  _is.e(this.degree,3,false);
        this.city = _is.e(this.city,4,false);
        this.city_name = _is.y(5, false);
        this.province = _is.e(this.province,6,false);
        this.province_name = _is.y(7, false);
        this.area_id = _is.e(this.area_id,8,false);
        this.dept = _is.e(this.dept,9,false);
        this.dept_name = _is.y(10, false);


        // status to flower_num take numbers 11 to 15 in declaration order, the same numbers
        // writeTo gives them.
        this.status = _is.e(this.status,11,false);
        this.createtime = _is.f(this.createtime,12,false);
        this.player_num = _is.e(this.player_num,13,false);
        this.ugc_num = _is.e(this.ugc_num,14,false);
        this.flower_num = _is.e(this.flower_num,15,false);
    }


    @Override
    public void writeTo(d_2 jceOutputStream) {

        // schoolid leads under 1 and is always written, even when 0, because numeric fields have
        // no guard.
        jceOutputStream.j(this.schoolid, 1);
        // Each string is written only when non-null. With new School(7L, null), number 2 is
        // skipped and the call sequence goes from schoolid under 1 straight to degree under 3.
        if (this.name != null) {
            jceOutputStream.m(this.name, 2);
        }
        jceOutputStream.i(this.degree, 3);
        jceOutputStream.i(this.city, 4);

        if (this.city_name != null) {
            jceOutputStream.m(this.city_name, 5);
        }

        jceOutputStream.i(this.province, 6);
        if (this.province_name != null) {
            jceOutputStream.m(this.province_name, 7);
        }
        jceOutputStream.i(this.area_id, 8);
        jceOutputStream.i(this.dept, 9);

        if (this.dept_name != null) {
            jceOutputStream.m(this.dept_name, 10);
        }
        // The last five fields are numeric and always written, so every record ends with numbers
        // 11 to 15 whatever the strings hold.
        jceOutputStream.i(this.status, 11);
        jceOutputStream.j(this.createtime, 12);
        jceOutputStream.i(this.player_num, 13);
        jceOutputStream.i(this.ugc_num, 14);
        jceOutputStream.i(this.flower_num, 15);
    }
}
