package com.tencent.ralroza.module_performance_monitor;

/**
 * an stub class to reference karaoke.R()
 */
public final class R {
    private R() {
    }

    public static class anim extends com.tencent.karaoke.R.anim {

    }    // end anim

    public static class animator extends com.tencent.karaoke.R.animator {

    }    // end animator

    public static class array extends com.tencent.karaoke.R.array {

    }    // end array

    public static class attr extends com.tencent.karaoke.R.attr {

    }    // end attr

    public static class bool extends com.tencent.karaoke.R.bool {

    }    // end bool

    public static class color extends com.tencent.karaoke.R.color {

    }    // end color

    public static class dimen extends com.tencent.karaoke.R.dimen {

    }    // end dimen

    public static class drawable extends com.tencent.karaoke.R.drawable {

    }    // end drawable

    public static class id extends com.tencent.karaoke.R.id {

    }    // end id

    public static class integer extends com.tencent.karaoke.R.integer {

    }    // end integer

    public static class interpolator extends com.tencent.karaoke.R.interpolator {

    }    // end interpolator

    public static class layout extends com.tencent.karaoke.R.layout {

    }    // end layout

    public static class menu extends com.tencent.karaoke.R.menu {

    }    // end menu

    public static class mipmap extends com.tencent.karaoke.R.mipmap {

    }    // end mipmap

    public static class plurals extends com.tencent.karaoke.R.plurals {

    }    // end plurals

    public static class raw extends com.tencent.karaoke.R.raw {

    }    // end raw

    public static class string extends com.tencent.karaoke.R.string {

    }    // end string

    public static class style extends com.tencent.karaoke.R.style {

    }    // end style

    public static class styleable extends com.tencent.karaoke.R.styleable {

    }    // end styleable

    public static class xml extends com.tencent.karaoke.R.xml {

    }    // end xml
}
