package annotations;

import org.intellij.lang.annotations.Pattern;

/**
 * Marks an element whose value must be a Java identifier.
 */
@Pattern(value = "\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface Identifier {
}
