/*
 * Five int constants, one through five, grouped under the nested Codes interface.
 */
package ads.nativebinding;

public interface AdCodes {
    interface Codes {
        int CODE_FIVE = 5;
        int CODE_FOUR = 4;
        int CODE_ONE = 1;
        int CODE_THREE = 3;
        int CODE_TWO = 2;
    }
}
