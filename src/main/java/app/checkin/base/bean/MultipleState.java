/*
 * Holds coin counts before and after a multiplier, a total and a button status that isDoubling
 * tests for the value 2.
 */
package app.checkin.base.bean;

public class MultipleState {
    
    public int beforeMultipleCoin;
    
    public int afterMultipleCoin;
    
    public int totalCoin;
    public int multipleBtnStatus;
    
    public double multipleVector;

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    /**
     * Starting the status at -1 means a new state never reports isDoubling until 2 is assigned.
     */
    public MultipleState() {
        resetMultiple(false, false, false, 0.86249495F);
        multipleBtnStatus = -1;
    }

    public static void resetMultiple(boolean hasSleep, boolean p, boolean n, float chunkY) {
    }

}
