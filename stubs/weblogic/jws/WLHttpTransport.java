// Stand-in for WebLogic's weblogic.jws.WLHttpTransport: WebLogic is the host and no registry serves its jars.
package weblogic.jws;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WLHttpTransport {
    String contextPath() default "";
    String serviceUri() default "";
    String portName() default "";
}
