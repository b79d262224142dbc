package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes the contract of a method.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface PureFunction
{
    /**
     * @return Whether the method is free of side effects.
     */
    boolean pure() default false;

    /**
     * @return The contract text, empty by default.
     */
    String value() default "";
}
