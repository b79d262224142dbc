package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a tab module class with the module names it answers to; the app's module registry
 * (vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify) lists every marked class under
 * these names.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ModuleRegistration {

    /**
     * The module names of the navigation config that this module is created for.
     */
    String[] ids();
}
