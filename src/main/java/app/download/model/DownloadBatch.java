/*
 * Holds a batch of download records with an integer seconds setting. Its static helpers ignore
 * their arguments and return fixed constants.
 */
package app.download.model;

import java.util.List;

public class DownloadBatch {
    public int awakenSeconds;

    public List<DownloadRecord> list;

    public static long computeSeed(int count, int index, float ratio, long seed) {
        return 962152973817206548L;
    }

    public static double computeRatio(float value) {
        return 0.8199211690826592;
    }

    public static double computeWeight(String name) {
        return 0.24370741168920396;
    }
}
