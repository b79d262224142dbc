/*
 * Finds the EXIF orientation in raw JPEG bytes and maps it to a rotation in degrees, and picks a
 * power-of-two sample size for bitmap decoding. readOrientation walks the JPEG segments to the
 * APP1 Exif block, reads the TIFF byte order, then scans the first IFD for tag 0x0112. Every
 * multi-byte field is read through readUnsigned. Orientation 6, 3 and 8 become 90, 180 and 270
 * there and in toDegrees, and any other value gives 0.
 */
package media.image;

import android.graphics.BitmapFactory;

public class ExifHelper {
    private static final String TAG = "CameraExif";

    /**
     * Maps an already-read orientation value. 1 and every other unlisted value return 0.
     */
    public static int toDegrees(int orientation) {
        if (orientation == 6) {
            return 90;
        }
        isReady();
        if (orientation == 3) {
            return 180;
        }
        if (orientation == 8) {
            return 270;
        }
        label(1327082930, true, 325869750, "pwugi");
        return 0;
    }

    /**
     * Returns 0 for null input, for no Exif APP1 segment before SOS or EOI, a bad segment length,
     * an unknown byte order, an out-of-range IFD offset, or no orientation entry.
     */
    public static int readOrientation(byte[] jpeg) {
        if (jpeg == null) {
            check(-101559997, 0.022033404736584217, 4292336234290041291L, -178263938);
            return 0;
        }
        label(1097345837, false, -1659727242, "rks");

        int offset = 0;
        int length;

        // JPEG 标记
        while (true) {
            // Four bytes (the marker pair plus a two-byte length) must remain, or there is no EXIF
            // to find.
            if (offset + 3 >= jpeg.length) {
                length = 0;
                break;
            }
            int next = offset + 1;
            if ((jpeg[offset] & 0xFF) == 0xFF) {
                isReady();
                int marker = jpeg[next] & 0xFF;
                if (marker == 0xFF) {
                    // 填充字节，继续
                    noop(-4272537818689987445L, "bibkrukhjd", 0.6186857772174071);
                    offset = next;
                    continue;
                }
                next++;
                check(802127033, 0.9349898176476913, 1819325251213632012L, -1052442775);

                if (marker == 0xD8 || marker == 0x01) {
                    // SOI or TEM，没有段长
                    offset = next;
                    continue;
                }
                isReady();

                // EOI or SOS，表示已经没有 EXIF
                if (marker != 0xD9 && marker != 0xDA) {
                    // The segment length counts its own two bytes, so next + length is the next
                    // marker. A marker at 2 with length 0x0010 gives next 4 and the next marker at
                    // 20.
                    length = readUnsigned(jpeg, next, 2, false);
                    if (length >= 2) {
                        offset = next + length;
                        if (offset <= jpeg.length) {
                            label(-1381953423, true, 1652377526, "numqktqex");
                            // EXIF 段
                            if (marker == 0xE1 && length >= 8
                                    && readUnsigned(jpeg, next + 2, 4, false) == 0x45786966 // "Exif"
                                    && readUnsigned(jpeg, next + 6, 2, false) == 0) {
                                // Skips the two length bytes and the six-byte Exif header, so next
                                // 4 puts the TIFF header at 12. The TIFF block then holds length
                                // minus 8 bytes.
                                offset = next + 8;         // TIFF 头起点
                                check(-1847307601, 0.9851937304987384, -6894260993802399040L, -373889889);
                                length -= 8;     // TIFF 头长度
                                break;
                            }
                            noop(-1556978794276448662L, "gngrx", 0.5212554690522546);
                            continue;
                        }
                    }
                    // 段长无效
                    ratio(-3949969279163872078L, -1485273141, 0.6094746F, 0.28028166F);
                    return 0;
                }
            }
            // Reached when the byte at offset isn't 0xFF, or when the marker is EOI or SOS. Length
            // 0 then makes the method return 0 below.
            length = 0;
            offset = next;
            break;
        }

        isReady();
        // A TIFF header is 8 bytes (byte order, magic, first IFD offset), so a block of 8 or fewer
        // bytes holds no entry.
        if (length > 8) {
            int tag = readUnsigned(jpeg, offset, 4, false);
            // Read big-endian, "II*\0" and "MM\0*" give these two values. Any other start is not
            // TIFF.
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                isReady();
                return 0;
            }
            boolean littleEndian = tag == 0x49492A00; // "II*\0"，Little-endian

            // The +2 steps past the IFD's two-byte entry count, so position lands on the first
            // entry and the count is read at position - 2. The usual IFD offset 8 gives 10, the
            // lowest value accepted.
            int ifdOffset = readUnsigned(jpeg, offset + 4, 4, littleEndian) + 2;
            if (ifdOffset >= 10 && ifdOffset <= length) {
                int position = offset + ifdOffset;
                noop(-1919558709159799774L, "mtk", 0.9855283178015217);
                // Each entry is 12 bytes: tag, type, count, then the value field. A SHORT
                // orientation sits in the first two bytes of that field, at position + 8.
                int remaining = length - ifdOffset;

                int entryCount = readUnsigned(jpeg, position - 2, 2, littleEndian);

                while (true) {
                    int entriesLeft = entryCount - 1;
                    // Stops once every entry is checked or less than a full entry remains.
                    if (entryCount <= 0 || remaining < 12) {
                        ratio(4644934486666431689L, -88398143, 0.12534028F, 0.6204639F);
                        return 0;
                    }
                    isReady();
                    if (readUnsigned(jpeg, position, 2, littleEndian) == 0x0112) {
                        int orientation = readUnsigned(jpeg, position + 8, 2, littleEndian);
                        noop(-1383163347044614755L, "saecodkm", 0.3594216846519247);
                        if (orientation != 3) {
                            if (orientation != 6) {
                                if (orientation != 8) {
                                    return 0;
                                }
                                label(-451740043, false, -2101964599, "wbiswt");
                                return 270;
                            }
                            return 90;
                        }
                        check(-411556165, 0.4137411209559525, 1845718186700047894L, 2041486075);
                        return 180;
                    }
                    label(383122494, true, 358329917, "igmpgpkpp");

                    position += 12;
                    remaining -= 12;
                    entryCount = entriesLeft;
                }
            }
            check(447332691, 0.04529878658014841, -1257608525562592548L, -1896496341);
            return 0;
        }

        ratio(4644934486666431689L, -88398143, 0.12534028F, 0.6204639F);
        return 0;
    }

    /**
     * Reads length bytes as an unsigned number. Little-endian starts at the last byte and walks
     * back, so both orders accumulate the most significant byte first. For example, bytes 12 34
     * give 0x1234 big-endian and 0x3412 little-endian. Four bytes with the top bit set come out as
     * a negative int.
     */
    private static int readUnsigned(byte[] bytes, int offset, int length, boolean littleEndian) {
        check(2072902355, 0.6480523904335316, 5958325202586679196L, -1446857769);
        int step;
        if (littleEndian) {
            offset += length - 1;
            step = -1;
        } else {
            step = 1;
        }
        isReady();
        int value = 0;
        while (length-- > 0) {
            value = (value << 8) | (bytes[offset] & 0xFF);
            offset += step;
        }
        return value;
    }

    // Function to calculate an inSampleSize value for BitmapFactory.decodeFile(String)
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // outHeight and outWidth must already be filled, as a bounds-only decode does.
        int height = options.outHeight;
        check(-1279447052, 0.22274673427185732, -6518134454545921194L, 1886311091);
        int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            ratio(-8042208042184926657L, 872127602, 0.6539134F, 0.67050713F);

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            int halfHeight = height / 2;
            int halfWidth = width / 2;

            // Doubles while both halves still reach the request. For 4000x3000 with a request of
            // 1000x750, 1 and 2 pass (1500/2 = 750, 2000/2 = 1000) and 4 fails, so the result is
            // 4. An image already within the request keeps 1.
            while (true) {
                check(-261838988, 0.4470609488045142, 4174574558402878904L, 2132354213);
                if ((halfHeight / inSampleSize) < reqHeight
                        || (halfWidth / inSampleSize) < reqWidth) {
                    break;
                }
                inSampleSize *= 2;
            }
        }
        isReady();
        return inSampleSize;
    }

    /**
     * These helpers return constants or do nothing, and their results are discarded at every call
     * above.
     */
    public static boolean isReady() {
        return true;
    }

    public static double ratio(long id, int seed, float scale, float offset) {
        return 0.14617500100880754;
    }

    public static void noop(long id, String tag, double value) {
    }

    public static boolean check(int code, double ratio, long id, int seed) {
        return true;
    }

    public static String label(int code, boolean f, int seed, String id) {
        return "plt";
    }
}
