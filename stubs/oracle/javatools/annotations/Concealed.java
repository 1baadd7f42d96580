// Stand-in for the IDE's annotation that hides a type from public documentation.
package oracle.javatools.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Concealed {
  String value() default "";
}
