/*
 * Declares an empty public class with no fields or methods.
 */
package com.tencent.ralroza.lib_common_ui.widget.dialog.common;

public class DialogPlaceholder {
}
