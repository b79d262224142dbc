/*
 * Holds shared constants: a base web address and the string keys used to store intent extras, such
 * as the feed, video and reward values DeviceManager passes to the RAM-scan and junk-clean
 * screens.
 */
package app.lorbeto;

public interface AppUrls {
    String BASE_URL = "http://webapp.beta.dev.example/";

    interface IntentExtras {
        String FEED_CODE = "FEED_CODE";
        String VIDEO_CODE = "VIDEO_CODE";
        String VIDEO_TYPE = "VIDEO_TYPE";
        String REWARD_COIN = "REWARD_COIN";
        String FAKE_MEMORY = "FAKE_MEMORY";
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String REWARD_TYPE = "REWARD_TYPE";
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String TITLE = "TITLE";
        String STATUS_TEXT = "STATUS_TEXT";
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
    }
}
