/*
 * Groups a coin amount with a MultipleState and a MultipleInfo; isMultipleAllowed returns false
 * for any input.
 */
package app.checkin.base.bean;

public class MultipleEntity {
    public int coin;
    public MultipleState multipleAfterEntity;
    public MultipleInfo multiple;

    public static boolean isMultipleAllowed(boolean first, boolean second, int count) {
        return false;
    }
}
