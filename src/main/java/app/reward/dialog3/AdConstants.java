/*
 * Integer codes for the dialog button mode; RewardDialogBuilder assigns MODE_ONE and MODE_TWO to
 * its mode.
 */
package app.reward.dialog3;

public interface AdConstants {
    interface ButtonMode {
        int MODE_THREE = 3;
        int MODE_FIVE = 5;
        int MODE_TWO = 2;
        int MODE_FOUR = 4;
        int MODE_ONE = 1;
    }
}
