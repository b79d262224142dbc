/*
 * Holds shared int codes, string keys and mode numbers as compile-time constants, plus a few
 * static methods that return fixed values. Every field is a static final primitive or String with
 * a constant initializer, so the compiler copies its value into each class that reads it. A
 * changed value therefore reaches only the classes that are recompiled. Several names share a
 * value, so they cannot be told apart at run time.
 */
package app.gallery.constants;

public class ScanConstants {

    /**
     * The names spell out the values, so a changed number also needs a new name to keep the two in
     * step.
     */
    public static final int TIMEOUT_3000 = 3000;
    public static final int TIMEOUT_5000 = 5000;
    /**
     * These codes are not contiguous. As int constants they can serve as switch case labels, but
     * two labels with the same value in one switch fail to compile.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_106 = 106;
    public static final int CODE_3001 = 3001;
    public static final int CODE_1201 = 1201;
    public static final int CODE_1202 = 1202;
    public static final int CODE_1203 = 1203;
    public static final int CODE_700 = 700;
    public static final int CODE_701 = 701;
    public static final int CODE_702 = 702;
    public static final int CODE_2000 = 2000;
    public static final int CODE_800 = 800;
    public static final int CODE_4000 = 4000;
    public static final int CODE_4001 = 4001;

    /**
     * Lookups match on the string content, so any code using these keys must pass exactly these
     * strings.
     */
    public static final String SHORTCUT_KEY = "shortcut";
    public static final String SHORTCUT_ID_KEY = "shortcutId";
    public static final String APP_WIDGET_KEY = "appWidget";
    public static final String SOURCE_KEY = "source";

    /**
     * Equals CODE_1 and MODE_ONE, so a comparison against 1 cannot tell which of them was meant.
     */
    public static final int BANK_CARD_SCAN_TYPE = 1;

    /**
     * Kept different from HISTORY_DETAILS_REQUEST_CODE (100), so one result handler can tell the
     * two requests apart by number.
     */
    public static final int BANK_CARD_REQUEST_CODE = 102;

    public static final String SCAN_ID_CARD_USE = "SCAN_ID_CARD_USE";
    public static final String SCAN_ID_CARD_FIRST_TIME = "SCAN_ID_CARD_FIRST_TIME";
    /**
     * The stored text is SCAN_BANK_CARD_USE, not the field name, so a text search for the field
     * name will not find the key.
     */
    public static final String BANK_CARD_USE_KEY = "SCAN_BANK_CARD_USE";
    public static final String BANK_CARD_FIRST_TIME_KEY = "SCAN_BANK_CARD_FIRST_TIME";

    public static final String COUNT_REINFORCED_GUIDE_KEY = "COUNT_REINFORCED_GUIDE_KEY";
    public static final String COUNT_STEEL_PIPE_GUIDE_KEY = "COUNT_STEEL_PIPE_GUIDE_KEY";
    /**
     * The value spells BAMBOO_STICK while the field name says BAMBOO, so the two differ.
     */
    public static final String COUNT_BAMBOO_GUIDE_KEY = "COUNT_BAMBOO_STICK_GUIDE_KEY";
    public static final String IDENTIFY_ANIMAL_GUIDE_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";
    public static final String IDENTIFY_PLANT_GUIDE_KEY = "IDENTIFY_PLANT_GUIDE_KEY";
    public static final String SAVE_OR_COPY_KEY = "SAVE_OR_COPY_KEY";
    /**
     * Unlike most keys here, the value has no _KEY suffix.
     */
    public static final String FIRST_SCAN_RARE_THING_KEY = "FIRST_SCAN_RARE_THING";
    public static final String IDENTIFY_FRUIT_GUIDE_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";
    public static final String IDENTIFY_WORD_GUIDE_KEY = "IDENTIFY_WORD_GUIDE_KEY";
    public static final String IDENTIFY_CAR_GUIDE_KEY = "IDENTIFY_CAR_GUIDE_KEY";
    public static final String BODY_HEIGHT_KEY = "BODY_HEIGHT_KEY";

    /**
     * Shares the value 100 with CODE_100, so the two are interchangeable in any comparison.
     */
    public static final int HISTORY_DETAILS_REQUEST_CODE = 100;

    /**
     * Each shortcut id is a distinct string; reusing one would make two shortcuts collide on the
     * same id.
     */
    public static final String TEMPERATURE_DYNAMIC_SHORTCUT_ID = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID";
    public static final String TEMPERATURE_PINNED_SHORTCUT_ID = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID";
    public static final String MEASURE_PINNED_SHORTCUT_ID = "MEASURE_PINNED_SHORTCUT_ID";
    public static final String MEASURE_DYNAMIC_SHORTCUT_ID = "MEASURE_DYNAMIC_SHORTCUT_ID";
    public static final String COUNT_DYNAMIC_SHORTCUT_ID = "COUNT_DYNAMIC_SHORTCUT_ID";
    public static final String COUNT_PINNED_SHORTCUT_ID = "COUNT_PINNED_SHORTCUT_ID";

    public static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
    public static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";

    public static final String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";
    /**
     * The value reads COUNT_OBJECT_RESULT_LOCATION_LIST, which is longer than the field name.
     */
    public static final String COUNT_RESULT_LOCATION_LIST = "COUNT_OBJECT_RESULT_LOCATION_LIST";

    public static final String IDENTIFY_PLANT_DATA = "IDENTIFY_PLANT_DATA";
    public static final String IDENTIFY_ANIMAL_DATA = "IDENTIFY_ANIMAL_DATA";
    public static final String IDENTIFY_QR_CODE_RESULT_DATA = "IDENTIFY_QR_CODE_RESULT_DATA";
    public static final String CREATE_QR_CODE_CONTENT_KEY = "CREATE_QR_CODE_CONTENT_KEY";
    public static final String IDENTIFY_WORD_DATA = "IDENTIFY_WORD_DATA";
    public static final String HISTORY_DETAIL_DATA = "HISTORY_DETAIL_DATA";
    public static final String IDENTIFY_ID_CARD_DATA = "IDENTIFY_ID_CARD_DATA";
    public static final String IDENTIFY_BANK_CARD_DATA = "IDENTIFY_BANK_CARD_DATA";
    public static final String IDENTIFY_CAR_DATA = "IDENTIFY_CAR_DATA";
    public static final String COUNT_OBJECT_HISTORY_DETAIL_DATA = "COUNT_OBJECT_HISTORY_DETAIL_DATA";
    public static final String IDENTIFY_FRUIT_DATA = "IDENTIFY_FRUIT_DATA";

    /**
     * The modes run from 1 to 14 without gaps, so a check such as mode >= MODE_ONE && mode <=
     * MODE_FOURTEEN accepts every one; for example, 7 passes and 15 fails.
     */
    public static final String IDENTIFY_TYPE_KEY = "IDENTIFY_TYPE";
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_SIX = 6;
    public static final int MODE_SEVEN = 7;
    public static final int MODE_EIGHT = 8;
    public static final int MODE_NINE = 9;
    public static final int MODE_TEN = 10;
    public static final int MODE_ELEVEN = 11;
    public static final int MODE_TWELVE = 12;
    public static final int MODE_THIRTEEN = 13;
    public static final int MODE_FOURTEEN = 14;

    /**
     * Each of these repeats an earlier value (3001, 3000, 101, 1, 2, 3), so == cannot distinguish
     * the alias from the original, and both cannot be case labels in one switch.
     */
    public static final int CODE_3001_ALT = 3001;
    public static final int TIMEOUT_3000_ALT = 3000;
    public static final int CODE_101_ALT = 101;
    public static final int MODE_ONE_ALT = 1;
    public static final int MODE_TWO_ALT = 2;
    public static final int MODE_THREE_ALT = 3;

    public static final String IS_ADDED_WIDGET = "IS_ADDED_WIDGET";
    /**
     * 30001 has one more digit than CODE_3001, so the two never compare equal.
     */
    public static final int ERROR_CODE_30001 = 30001;
    /**
     * More aliases for 1 and 2 that compare equal to MODE_ONE and MODE_TWO.
     */
    public static final int MODE_ONE_ALT2 = 1;
    public static final int MODE_TWO_ALT2 = 2;
    public static final int MODE_ONE_ALT3 = 1;
    public static final int MODE_TWO_ALT3 = 2;
    public static final int MODE_TWO_ALT4 = 2;

    /**
     * Returns one fixed string whatever the argument.
     */
    public static final String getScanTag(double a) {
        final String tag = "udfjy";
        return tag;
    }

    /**
     * The score is a fixed literal; no input affects it.
     */
    public static final double computeScanScore(String a, boolean b, long c, boolean d) {
        final double score = 0.43721280137735163;
        return score;
    }

    public static final int getScanCode() {
        final int code = -563912858;
        return code;
    }

    /**
     * Has no statements, so calling it changes nothing.
     */
    public static final void applyScanMode(double a, boolean b, boolean c) {
    }

}
