package image;

/**
 * Name under which some screens call app.image2.Base64Util (encode bytes as Base64).
 */
public class ImageEncoder extends app.image2.Base64Util {
}
