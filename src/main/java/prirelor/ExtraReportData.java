/*
 * Carries ten generic long slots and ten generic string slots as a JCE struct, and gives no
 * meaning to any slot. The constructors form a telescoping chain over the order int1 to int10,
 * then string1 to string10. Each constructor takes a longer prefix of that order and zeroes or
 * empties the rest. readFrom and writeTo tie the longs to numbers 0 through 9 and the strings to
 * 10 through 19. The longs are always written, while each string is written only when non-null.
 */
package prirelor;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ExtraReportData extends JceStruct {
    /**
     * Java serialization uses this fixed id rather than one computed from the class shape.
     */
    private static final long serialVersionUID = 0;
    /**
     * Declaration order is alphabetical, so int10 sits before int2. The numbers used in readFrom
     * and writeTo follow the suffix instead: intN gets N-1, so int1 uses 0 and int10 uses 9.
     */
    public long int1;
    public long int10;
    public long int2;
    public long int3;
    public long int4;
    public long int5;
    public long int6;
    public long int7;
    public long int8;
    public long int9;
    /**
     * The strings use the same alphabetical layout. stringN uses number N+9, so string1 is 10 and
     * string10 is 19.
     */
    public String string1;
    public String string10;
    public String string2;
    public String string3;
    public String string4;
    public String string5;
    public String string6;
    public String string7;
    public String string8;
    public String string9;

    /**
     * All longs start at 0 and all strings as empty, so a fresh instance writes all twenty
     * numbers, 0 through 19.
     */
    public ExtraReportData() {
        this.int1 = 0;
        this.int2 = 0;
        this.int3 = 0;
        this.int4 = 0;
        this.int5 = 0;
        this.int6 = 0;
        this.int7 = 0;
        this.int8 = 0;
        this.int9 = 0;
        this.int10 = 0;
        this.string1 = "";
        this.string2 = "";
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
    }

    /**
     * Sets int1 only; for example, new ExtraReportData(42) writes 42 under number 0, 0 under
     * numbers 1 to 9, and empty strings under 10 to 19.
     */
    public ExtraReportData(long int1) {
        this.int2 = 0;
        this.int3 = 0;
        this.int4 = 0;
        this.int5 = 0;
        this.int6 = 0;
        this.int7 = 0;
        this.int8 = 0;
        this.int9 = 0;
        this.int10 = 0;
        this.string1 = "";
        this.string2 = "";
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
    }

    /**
     * Sets int1 and int2, numbers 0 and 1; int3 to int10 are zeroed and every string is empty.
     */
    public ExtraReportData(long int1, long int2) {
        this.int3 = 0;
        this.int4 = 0;
        this.int5 = 0;
        this.int6 = 0;
        this.int7 = 0;
        this.int8 = 0;
        this.int9 = 0;
        this.int10 = 0;
        this.string1 = "";
        this.string2 = "";
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
    }

    /**
     * Takes the first three longs; with (1, 2, 3), the output holds 1, 2, 3 under numbers 0 to 2
     * and 0 under 3 to 9.
     */
    public ExtraReportData(long int1, long int2, long int3) {
        this.int4 = 0;
        this.int5 = 0;
        this.int6 = 0;
        this.int7 = 0;
        this.int8 = 0;
        this.int9 = 0;
        this.int10 = 0;
        this.string1 = "";
        this.string2 = "";
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
    }

    /**
     * Four leading longs are set; int5 through int10 default to 0 and all ten strings to empty.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4) {
        this.int5 = 0;
        this.int6 = 0;
        this.int7 = 0;
        this.int8 = 0;
        this.int9 = 0;
        this.int10 = 0;
        this.string1 = "";
        this.string2 = "";
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
    }

    /**
     * Five longs, numbers 0 to 4, are taken; the other five longs, numbers 5 to 9, are zeroed.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5) {
        this.int6 = 0;
        this.int7 = 0;
        this.int8 = 0;
        this.int9 = 0;
        this.int10 = 0;
        this.string1 = "";
        this.string2 = "";
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
    }

    /**
     * Sets int1 through int6; the last four longs, numbers 6 to 9, stay 0.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6) {
        this.int7 = 0;
        this.int8 = 0;
        this.int9 = 0;
        this.int10 = 0;
        this.string1 = "";
        this.string2 = "";
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
    }

    /**
     * Seven longs are given; with (1 through 7), the output carries 1 to 7 under numbers 0 to 6
     * and 0 under 7, 8 and 9.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7) {
        this.int8 = 0;
        this.int9 = 0;
        this.int10 = 0;
        this.string1 = "";
        this.string2 = "";
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
    }

    /**
     * Eight longs are given; only int9 and int10, numbers 8 and 9, are zeroed.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8) {
        this.int9 = 0;
        this.int10 = 0;
        this.string1 = "";
        this.string2 = "";
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
    }

    /**
     * Nine longs are given; int10, number 9, is the one long left at 0.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8, long int9) {
        this.int10 = 0;
        this.string1 = "";
        this.string2 = "";
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
    }

    /**
     * Sets every long and no string, so all ten strings start empty. This is the last constructor
     * whose parameters are all longs.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8, long int9, long int10) {
        this.string1 = "";
        this.string2 = "";
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
    }

    /**
     * The first constructor to take a string: string1, number 10, follows the ten longs, and
     * string2 to string10 start empty.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8, long int9, long int10, String string1) {
        this.string2 = "";
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
        this.string1 = string1;
    }

    /**
     * Adds string2, number 11; a null passed here stays null, so writeTo then skips number 11.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8, long int9, long int10, String string1, String string2) {
        this.string3 = "";
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
        this.string1 = string1;
        this.string2 = string2;
    }

    /**
     * Adds string3, number 12; string4 through string10 default to empty.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8, long int9, long int10, String string1, String string2, String string3) {
        this.string4 = "";
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
    }

    /**
     * Takes four strings, numbers 10 to 13; the six remaining strings stay empty.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8, long int9, long int10, String string1, String string2, String string3, String string4) {
        this.string5 = "";
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
    }

    /**
     * Takes five strings; numbers 15 to 19 get empty strings.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8, long int9, long int10, String string1, String string2, String string3, String string4, String string5) {
        this.string6 = "";
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
    }

    /**
     * Takes six strings, up to string6 at number 15; the remaining four are empty.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8, long int9, long int10, String string1, String string2, String string3, String string4, String string5, String string6) {
        this.string7 = "";
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
    }

    /**
     * Takes seven strings; only string8, string9 and string10, numbers 17 to 19, default to empty.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8, long int9, long int10, String string1, String string2, String string3, String string4, String string5, String string6, String string7) {
        this.string8 = "";
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.string7 = string7;
    }

    /**
     * Takes eight strings; string9 and string10, numbers 18 and 19, default to empty.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8, long int9, long int10, String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8) {
        this.string9 = "";
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.string7 = string7;
        this.string8 = string8;
    }

    /**
     * Takes nine strings; string10 alone, number 19, defaults to empty.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8, long int9, long int10, String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9) {
        this.string10 = "";
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.string7 = string7;
        this.string8 = string8;
        this.string9 = string9;
    }

    /**
     * Sets all twenty fields directly with no defaults; passing null for a string leaves it null,
     * and writeTo then omits that number.
     */
    public ExtraReportData(long int1, long int2, long int3, long int4, long int5, long int6, long int7, long int8, long int9, long int10, String string1, String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9, String string10) {
        this.int1 = int1;
        this.int2 = int2;
        this.int3 = int3;
        this.int4 = int4;
        this.int5 = int5;
        this.int6 = int6;
        this.int7 = int7;
        this.int8 = int8;
        this.int9 = int9;
        this.int10 = int10;
        this.string1 = string1;
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.string6 = string6;
        this.string7 = string7;
        this.string8 = string8;
        this.string9 = string9;
        this.string10 = string10;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Each long read passes its current value in along with its number; after the default
        // constructor, that value is 0.
        this.int1 = jceInputStream.f(this.int1, 0, false);
        this.int2 = jceInputStream.f(this.int2, 1, false);
        this.int3 = jceInputStream.f(this.int3, 2, false);
        this.int4 = jceInputStream.f(this.int4, 3, false);
        this.int5 = jceInputStream.f(this.int5, 4, false);
        this.int6 = jceInputStream.f(this.int6, 5, false);
        this.int7 = jceInputStream.f(this.int7, 6, false);
        this.int8 = jceInputStream.f(this.int8, 7, false);
        this.int9 = jceInputStream.f(this.int9, 8, false);
        this.int10 = jceInputStream.f(this.int10, 9, false);
        // The string reads take only the number, 10 through 19, with no current value passed in;
        // these numbers must match the ones in writeTo.
        this.string1 = jceInputStream.y(10, false);
        this.string2 = jceInputStream.y(11, false);
        this.string3 = jceInputStream.y(12, false);
        this.string4 = jceInputStream.y(13, false);
        this.string5 = jceInputStream.y(14, false);
        this.string6 = jceInputStream.y(15, false);
        this.string7 = jceInputStream.y(16, false);
        this.string8 = jceInputStream.y(17, false);
        this.string9 = jceInputStream.y(18, false);
        this.string10 = jceInputStream.y(19, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Longs are primitives and cannot be null, so all ten are written on every call, even when
        // they are 0.
        jceOutputStream.j(this.int1, 0);
        jceOutputStream.j(this.int2, 1);
        jceOutputStream.j(this.int3, 2);
        jceOutputStream.j(this.int4, 3);
        jceOutputStream.j(this.int5, 4);
        jceOutputStream.j(this.int6, 5);
        jceOutputStream.j(this.int7, 6);
        jceOutputStream.j(this.int8, 7);
        jceOutputStream.j(this.int9, 8);
        jceOutputStream.j(this.int10, 9);
        // Each string is written only when non-null; a null string leaves its number out of the
        // output instead of writing an empty value.
        if (this.string1 != null) {
            jceOutputStream.m(this.string1, 10);
        }
        if (this.string2 != null) {
            jceOutputStream.m(this.string2, 11);
        }
        if (this.string3 != null) {
            jceOutputStream.m(this.string3, 12);
        }
        if (this.string4 != null) {
            jceOutputStream.m(this.string4, 13);
        }
        if (this.string5 != null) {
            jceOutputStream.m(this.string5, 14);
        }
        // The second half of the strings follows the same rule: string6 to string10 use numbers 15
        // to 19.
        if (this.string6 != null) {
            jceOutputStream.m(this.string6, 15);
        }
        if (this.string7 != null) {
            jceOutputStream.m(this.string7, 16);
        }
        if (this.string8 != null) {
            jceOutputStream.m(this.string8, 17);
        }
        if (this.string9 != null) {
            jceOutputStream.m(this.string9, 18);
        }
        // string10 uses the highest number, 19; a new field would need an unused number, applied
        // the same way in this method and in readFrom.
        if (this.string10 != null) {
            jceOutputStream.m(this.string10, 19);
        }
    }
}
