/*
 * Runtime method annotation giving a required HTTP method name, plus a body flag that defaults to
 * false and a path that defaults to empty.
 */
package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HttpMethodRequest {
    String method();//调用方法
    boolean hasBody() default false;//是否拥有RequestBody
    String path() default "";//请求路径
}
