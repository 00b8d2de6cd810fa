/*
 * Int codes for language: 1 Simplified Chinese, 2 English; 0 matches neither.
 */
package solteza;

import java.io.Serializable;

/**
 * 语言类型(简体和英文)
 */
public final class EmLanguageType implements Serializable
{
    public static final int _ENUM_LANGUAGE_TYPE_SIMPLIFIED_CH = 1;// 简体中文
    public static final int _ENUM_LANGUAGE_TYPE_ENGLISH = 2;// 英语
}
