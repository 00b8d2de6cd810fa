/*
 * Runtime parameter annotation with one encoded flag, false unless set, which reflection can read
 * on the annotated parameter.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface ParamEncodedFlag {
    boolean encoded() default false;
}
