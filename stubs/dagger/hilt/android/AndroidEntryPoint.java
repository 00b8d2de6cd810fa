// Stands in for hilt-android's @AndroidEntryPoint marker: the app's Hilt plumbing is its own (hiltsupport.ComponentManagerOwner, the Hilt_ bases, the stand-ins in dagger.hilt.android.internal.managers), which hilt-android's real classes don't fit, so the library isn't used and this annotation only marks the entry points.
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an activity, fragment, view or service whose Hilt_ base injects it. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface AndroidEntryPoint {
    /** The base class that the Hilt plugin would put under the annotated class; void when named in the code. */
    Class<?> value() default Void.class;
}
