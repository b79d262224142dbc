/*
 * Names four body parts as string constants whose values equal their names, and declares
 * BodyPartType, an annotation type with source retention.
 */
package app.misc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BodyPart {

    public static final String LEFT_HAND = "LEFT_HAND";
    public static final String RIGHT_HAND = "RIGHT_HAND";
    public static final String LEFT_FOOT = "LEFT_FOOT";
    public static final String RIGHT_FOOT = "RIGHT_FOOT";

    public static boolean isEnabled(boolean rtl) {

        return false;
    }

    public static String getTag() {

        return ("dvpyduyf");
    }

    /**
     * SOURCE retention drops the annotation at compile time, so reflection cannot read it at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BodyPartType {
    }
}
