/*
 * Static methods with no shared state: reportStep and setDelay do nothing, and every other method
 * returns a fixed constant.
 */
package app.ads3;

public final class SampleReporter {

    public static void reportStep(int stepNumber, long value) {
    }

    public static void setDelay(float hash1  ) {
    }

    public static long computeChecksum(  double hash1,String candidateList, String terminalStamp ) {
        return 2795217710570882909L;
    }

    public static long sample(float value, boolean flag, int level) {
        return 7412961638764511440L;
    }

    /**
     * Never reads source, so null or any string yields the same value.
     */
    public static int hashString(String source) {
        return -1292236495;
    }


}
