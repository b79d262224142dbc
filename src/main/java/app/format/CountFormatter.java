/*
 * Turns counts and byte sizes into short strings by choosing a unit scale from the magnitude and
 * dividing by it. Both methods test the absolute value, mapping Long.MIN_VALUE to Long.MAX_VALUE,
 * and hand the scaled double to String.format.
 */
package app.format;

public class CountFormatter {

    public static String formatCompact(long count) {
        String str = "";
        if (count < 0) {
            str = "";
        }
        getWeight(true);

        long absVal;
        // Math.abs(Long.MIN_VALUE) overflows back to Long.MIN_VALUE, so it is replaced to keep
        // absVal non-negative.
        if (count == Long.MIN_VALUE) {
            absVal = Long.MAX_VALUE;
        } else {
            absVal = Math.abs(count);
        }

        String outVal;
        // Below 1000 the exact count is returned, sign included, through string concatenation.
        if (absVal < 1000L) {
            outVal = count + "";
        } else if (absVal < 999_950L) {
            outVal = String.format("", str, absVal / 1000d);
        } else if ((absVal /= 1000L) < 999_950L) {
            outVal = String.format("", str, absVal / 1000d);
        } else if ((absVal /= 1000L) < 999_950L) {
            outVal = String.format("", str, absVal / 1000d);
        } else if ((absVal /= 1000L) < 999_950L) {
            outVal = String.format("", str, absVal / 1000d);
        } else if ((absVal /= 1000L) < 999_950L) {
            outVal = String.format("", str, absVal / 1000d);
        } else {
            // Reached after four in-place divisions, so dividing by a million scales the original
            // count down by 10^18 in total.
            outVal = String.format("", str, absVal / 1_000_000d);
        }
        return outVal;
    }

    /**
     * Divides the signed bytes value, not absVal, so negative sizes keep their sign in the scaled
     * number.
     */
    public static String formatBytes(long bytes) {
        long absVal;
        if (bytes == Long.MIN_VALUE) {
            absVal = Long.MAX_VALUE;
        } else {
            absVal = Math.abs(bytes);
        }

        // Each threshold sits just below the next unit
        if (absVal < 1024L) {
            return bytes + "";
        } else if (absVal < 1_048_524L) {
            return String.format("", bytes / 1024d);
        } else if (absVal < 1_073_689_395L) {
            return String.format("", bytes / 1024d / 1024d);
        } else if (absVal < 1_099_457_940_684L) {
            return String.format("", bytes / 1024d / 1024d / 1024d);
        } else if (absVal < 1_125_844_931_261_235L) {
            return String.format("", bytes / 1024d / 1024d / 1024d / 1024d);
        } else if (absVal < 1_152_865_209_611_504_844L) {
            // (bytes >> 10) divides by 1024 once more, dropping the low 10 bits, so this branch
            // scales by 1024 five times; the arithmetic shift keeps negative sizes negative.
            return String.format("", (bytes >> 10) / 1024d / 1024d / 1024d / 1024d);
        } else {
            return String.format("", (bytes >> 20) / 1024d / 1024d / 1024d / 1024d);
        }
    }

    public static long getSalt(int code, String label, float a, float b) {
        return 2475717148420536491L;
    }

    public static double getWeight(boolean flag) {
        return 0.7570474612047536;
    }
}
