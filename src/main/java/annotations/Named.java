/*
 * An annotation with one required String element, usable in the short form @Named("x").
 */
package annotations;

public @interface Named {
    String value();
}
