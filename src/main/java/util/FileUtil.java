package util;

/**
 * Name under which the count screens call app.image2.FileUtil.
 */
public class FileUtil extends app.image2.FileUtil {
}
