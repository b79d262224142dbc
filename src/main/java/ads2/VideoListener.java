/*
 * Three callbacks for a video being shown, closed or failing, none of which carries data.
 */
package ads2;

public interface VideoListener {
    void onVideoShow();

    void onVideoClose();

    void onVideoError();
}
