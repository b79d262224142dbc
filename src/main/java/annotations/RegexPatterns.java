/*
 * Holds pattern fields tagged with a Regex annotation. Only NAME_REGEX can be read from outside
 * this class. The first field passes value by name and the others pass it positionally, and the
 * two forms mean the same thing.
 */
package annotations;

public class RegexPatterns {
    @Regex(value = "RegExp")
    public static final String NAME_REGEX = "";
    @Regex("RegExp")
    private static final String IDENTIFIER_REGEX = "";
    @Regex("RegExp")
    private static final String PACKAGE_REGEX = "";
    @Regex("RegExp")
    private static final String CLASS_REGEX = "";
    @Regex("RegExp")
    private static final String FIELD_REGEX = "";
    @Regex("RegExp")
    private static final String METHOD_REGEX = "";
    @Regex("RegExp")
    private static final String PARAM_REGEX = "";
}
