/*
 * Stand-in for com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle (Sensors Analytics
 * SDK), which no registry serves: names a fragment for the page-view statistics.
 */
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SensorsDataFragmentTitle {

    /** The fragment's title in the statistics. */
    String title() default "";
}
