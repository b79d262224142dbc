package annotations;

/**
 * Marks a string constant as written in the language that value names (e.g. "RegExp").
 */
public @interface Regex {
    String value();
}
