/*
 * Stand-in for com.maning.mlkitscanner.scan.model.MNScanConfig (MN MLKit scanner), which no
 * registry serves: the scan screen's settings, built with the builder names the callers use.
 */
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {

    /** Whether the phone vibrates on a hit. */
    private boolean showVibrate;
    /** Hint shown under the scan frame. */
    private String scanHintText;
    /** Hint text size in sp. */
    private int scanHintTextSize;
    /** Scan line colour, e.g. "#ffffff". */
    private String scanColor;
    /** Whether a beep plays on a hit. */
    private boolean showBeep;

    /** Returns the hint shown under the scan frame. */
    public String getScanHintText() {
        return scanHintText;
    }

    /** Builds an MNScanConfig step by step. */
    public static class Builder {

        private final MNScanConfig config = new MNScanConfig();

        /** Sets whether the phone vibrates on a hit. */
        public Builder ᰙ(boolean showVibrate) {
            config.showVibrate = showVibrate;
            return this;
        }

        /** Sets the hint shown under the scan frame. */
        public Builder 䂅(String scanHintText) {
            config.scanHintText = scanHintText;
            return this;
        }

        /** Sets the hint text size in sp. */
        public Builder ᅍ(int scanHintTextSize) {
            config.scanHintTextSize = scanHintTextSize;
            return this;
        }

        /** Sets the scan line colour. */
        public Builder 㫜(String scanColor) {
            config.scanColor = scanColor;
            return this;
        }

        /** Sets whether a beep plays on a hit. */
        public Builder ἧ(boolean showBeep) {
            config.showBeep = showBeep;
            return this;
        }

        /** Returns the built config. */
        public MNScanConfig 㹶() {
            return config;
        }
    }
}
