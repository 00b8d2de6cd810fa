/*
 * Pairs a text with an integer count in two public mutable fields.
 */
package com.tencent.karaoke.module.user.ui.elements;

public class StringIntPair {
    public String text;
    public int count;

    public StringIntPair(String text, int count) {
        this.text = text;
        this.count = count;
    }
}
