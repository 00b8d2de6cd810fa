/*
 * Declares an empty public class with no members of its own.
 */
package com.tencent.karaoke.module.mail.ui;

public class MailUiPlaceholder {
}
