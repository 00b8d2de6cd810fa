/*
 * Declares a runtime-retained marker annotation with no members, for use on types.
 */
package com.tencent.karaoke.module.minibar;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MiniBarMarker {
}
