package util;

/**
 * Name under which some screens call app.image2.Base64Util (encode bytes as Base64).
 */
public class Base64Encoder extends app.image2.Base64Util {
}
