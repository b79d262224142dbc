package util;

/**
 * Name under which the count screens call app.image2.HttpClient (postForm).
 */
public class HttpHelper extends app.image2.HttpClient {
}
