package com.fenrozo.tomato.sport.app.utils;

import java.math.BigDecimal;

/**
 * Byte and number helpers for the band's packets and for shown values. Multi-byte values are
 * read big-endian from the array given (callers swap the band's little-endian bytes first) and
 * written low byte first, as the band takes them.
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /** Rounds half up to the given number of decimals. */
    public static float round(float value, int scale) {
        // BigDecimal cannot hold NaN or infinity and would throw, so these are returned unchanged.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        // Going through Float.toString rounds the shown decimal rather than the binary value, so
        // 2.675f with scale 2 gives 2.68.
        return new BigDecimal(Float.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static short bytesToShort(byte[] bytes) {
        // Keeps the low 16 bits: {0x12, 0x34} gives 0x1234, and {0xFF, 0xFF} gives -1.
        return (short) bytesToInt(bytes);
    }

    /** Unsigned big-endian value of up to four bytes. */
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            // Masking stops sign extension, so {0x01, 0xFF} gives 511. With more than four bytes,
            // the first ones are shifted out.
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static byte[] shortToBytes(short value) {
        // Low byte first: 0x1234 gives {0x34, 0x12}.
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    public static byte[] toBytes(short value) {
        return shortToBytes(value);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        // A null array counts as empty, so concat(null, null) gives an empty array.
        byte[] a = first == null ? new byte[0] : first;
        byte[] b = second == null ? new byte[0] : second;
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /** The eight bits of a byte, bit 0 first, each as 0 or 1. */
    public static byte[] toBitArray(byte value) {
        byte[] bits = new byte[8];
        for (int i = 0; i < 8; i++) {
            // Bit i goes to index i, so 5 gives {1, 0, 1, 0, 0, 0, 0, 0}.
            bits[i] = (byte) ((value >> i) & 1);
        }
        return bits;
    }

    /** The low eight bits of an int, as {@link #toBitArray(byte)}. */
    public static byte[] toBitArray(int value) {
        // Higher bits are dropped, so 0x105 gives the same result as 5.
        return toBitArray((byte) value);
    }

    /** The week mask of an alarm (bit 0 = the first day), one 0 or 1 per day. */
    public static byte[] toWeekFlags(int week) {
        return toBitArray((byte) week);
    }
}
