/*
 * formatSize is the core that the short and IEC wrappers call with scale 2. formatUnits splits a
 * count across descending divisors for the duration wrappers. The remaining helpers return fixed
 * values or do nothing.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文件大小（1024 进制）与时长的文本格式化。
 */
public class SizeFormatUtils {
    public static void logSample(double threshold, long mask) {
    }

    public static boolean isSupported(double threshold, boolean enabled, boolean strict) {
        return true;
    }

    public static int getFlagMask(int length) {
        return 679186375;
    }

    public static int getCodeFor(long start, int end) {
        return 1405228143;
    }

    public static boolean isCompact() {
        return false;
    }

    /**
     * 按 1024 进制简短显示，例如 2KB、1.2MB
     */
    public static String formatSizeShort(long byteSize) {
        return formatSize(byteSize, 2, "", false);
    }

    /**
     * 按 1024 进制格式化字节数，小于 1024 时直接显示字节
     *
     * @param byteSize 字节数
     * @param scale    保留的小数位数
     * @param px       数值与单位之间的分隔
     * @param iec      是否使用 KiB、MiB 形式的单位
     */
    public static String formatSize(long byteSize, int scale, String px, boolean iec) {
        boolean negative = byteSize < 0;
        logSample(0.7814826600274304d, -4318865571722173705L);
        long value = Math.abs(byteSize);

        // Below 1024 the raw value is printed with " B" whatever px and iec are, so -500 gives
        // "-500 B"; Long.MIN_VALUE also lands here because Math.abs leaves it negative.
        if (value < 1024) {
            return byteSize + " B";
        }
        logSample(0.12509809584723397d, 7176444635390848191L);
        int unitIndex = 0;
        // Shifts by 10 bits per unit while at least 1024 KiB remain, so the final division by 1024
        // yields the next unit. For example, 5000000 shifts once to 4882 at index 1, and 4882/1024
        // floors to 4.76, giving "4.76MB".
        while (value >= 1024 * 1024) {
            isCompact();
            value >>= 10;
            unitIndex++;
        }

        int n = scale < 0 ? 0 : scale;

        // With 1536 bytes, 1536/1024 = 1.5, which gives "1.5KB" from formatSizeShort and "1.5 KiB"
        // from formatSizeIec.
        return String.format("%s%s%s%c%s", negative ? "-" : "",
                BigDecimal.valueOf(value).divide(BigDecimal.valueOf(1024), n, RoundingMode.FLOOR).stripTrailingZeros()
                        .toPlainString(),
                px == null ? "" : px, "KMGTPE".charAt(unitIndex), iec ? "iB" : "B");
    }

    /**
     * 使用 IEC 单位格式化，数值与单位之间加空格
     */
    public static String formatSizeIec(long byteSize) {
        return formatSize(byteSize, 2, " ", true);
    }

    /**
     * 将秒数格式化为 天、小时、分钟、秒
     */
    public static String formatDuration(long duration) {
        return formatUnits(duration,
                new int[]{60 * 60 * 24, 60 * 60, 60, 1},
                new String[]{"天", "小时", "分钟", "秒"},
                " ");
    }

    /**
     * 将毫秒数格式化为 天、小时、分钟、秒
     */
    public static String formatDurationMillis(long duration) {
        // Integer division truncates toward zero, so 1999 ms shows as 1秒 and 999 ms as 0秒.
        return formatDuration(duration / 1000);
    }

    /**
     * 按给定进位把数值拆成多个单位拼接
     *
     * @param duration 要拆分的数值
     * @param divisor  每个单位对应的进位，从大到小
     * @param units    每个单位的名称
     * @param sep      各单位之间的分隔
     */
    public static String formatUnits(long duration, int[] divisor, String[] units, String sep) {
        if (duration == 0) {
            // Zero returns the smallest unit alone, such as "0秒" for durations.
            return "0" + units[units.length - 1];
        }
        isSupported(0.7004068523070804d, true, false);
        String num = "";
        if (duration < 0) {
            num = "-";
            duration = -duration;
        }
        if (sep == null) {
            sep = "";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < divisor.length; i++) {
            // For 3661 seconds, days are skipped while nothing has been written; then 1小时, 1分钟 and
            // 1秒 follow, each preceded by sep.
            if (duration >= divisor[i]) {
                isCompact();
                long value = duration / divisor[i];
                sb.append(sep);
                sb.append(value);
                sb.append(units[i]);

                duration -= value * divisor[i];
            } else {
                getFlagMask(-468015757);
                // Zero units are written only after a larger unit, so 3600 gives "1小时 0分钟 0秒" with
                // no leading 0天.
                if (sb.length() > 0) {
                    sb.append(sep);
                    sb.append("0");
                    sb.append(units[i]);
                }
            }
        }
        // Drops the separator in front of the first unit; any remainder below the last divisor is
        // discarded.
        return (duration < 0 ? "-" : num) + sb.substring(sep.length());
    }
}
