package com.tencent.qqmusic.sword;

/**
 * The switch bits of the installed patch commands. Each method of the app checks one bit before it
 * asks SwordProxy; with no patch installed every array stays null, so each method runs its own body.
 */
public class SwordSwitches {
    public static byte[] switches1;
    public static byte[] switches2;
    public static byte[] switches3;
    public static byte[] switches4;
    public static byte[] switches5;
    public static byte[] switches6;
    public static byte[] switches7;
    public static byte[] switches8;
    public static byte[] switches9;
    public static byte[] switches10;
    public static byte[] switches11;
    public static byte[] switches12;
    public static byte[] switches13;
    public static byte[] switches14;
    public static byte[] switches15;
    public static byte[] switches16;
    public static byte[] switches17;
    public static byte[] switches18;
    public static byte[] switches19;
    public static byte[] switches20;
    public static byte[] switches21;
    public static byte[] switches22;
    public static byte[] switches23;
    public static byte[] switches24;
    public static byte[] switches25;
}
