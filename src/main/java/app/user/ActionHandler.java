package app.user;

/**
 * The signed-in user as the server's "v1/getuser" and login answers describe it (the user
 * centre's "navigator"): share code, login type, WeChat name and head image, bind state.
 */
public class ActionHandler {

    /**
     * The share code the user has bound; empty while none is bound.
     */
    public String shareCode;

    /**
     * Whether the user may still bind a share code.
     */
    public boolean canBindShareCode;

    /**
     * How the user logged in; 1 is WeChat.
     */
    public int loginType;

    /**
     * WeChat head image address.
     */
    public String headImgUrl;

    /**
     * WeChat nickname.
     */
    public String nickname;

    /**
     * Bind state; 1 once a platform (WeChat, mini program, Alipay) is bound.
     */
    public int state;

    /**
     * Whether the user logged in with WeChat (loginType 1).
     */
    public boolean isWeChatBound() {
        return loginType == 1;
    }

    /**
     * Whether a platform is bound (state 1).
     */
    public boolean isValid() {
        return state == 1;
    }

    /**
     * isValid under the name ScanActivity reads.
     */
    public boolean isBound() {
        return state == 1;
    }
}
