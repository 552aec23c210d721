/*
 * Converts bytes to text and back with a 64-character alphabet, packing each 3-byte group into 4
 * characters and a 1- or 2-byte tail into 2 or 3 characters, with no padding. encode builds an
 * integer from each group with the first byte most significant, and encodeGroup writes its sextets
 * lowest first; decode undoes this through readSextets, which sums sextets with the first
 * character lowest, then splits the value back into bytes, high byte first.
 */
package app.codec;

/**
 * Base64-style encoding and decoding with the "./0-9A-Za-z" alphabet, least significant sextet first.
 */
public class Base64 {
    /**
     * The index is the sextet value, so '.' is 0, '/' is 1, digits are 2 to 11, upper case 12 to
     * 37 and lower case 38 to 63; readSextets repeats these ranges in code.
     */
    private static final char[] ALPHABET = "./0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();

    /**
     * Decodes a string produced by {@link #encode(byte[])}.
     *
     * @param encoded Encoded text.
     */
    public static byte[] decode(String encoded) {
        int       index = 0;
        int    inAccumII = 0;
        byte[] inAccumGG = encoded.getBytes();
        int          size = inAccumGG.length;
        // Three bytes for every four characters, rounded down, fits the unpadded tails exactly:
        // six characters give 18 / 4 = 4 bytes, which is one full group plus a 1-byte tail.
        byte[]    outBuf = new byte[(size * 3) / 4];

        while (size >= 4) {
            // read in groups of 4 chars
            long outAccum = 0;

            outAccum     = readSextets(inAccumGG, inAccumII, 4);
            size        -= 4;
            inAccumII   +=4;

            // Filling from the last slot backwards puts the most significant byte first, the order
            // in which encode packed them.
            for (int jj = 2; jj >= 0; --jj) {
                outBuf[index + jj] = (byte) (outAccum & 0xFFL);
                outAccum           = outAccum >> 8;
            }

            // advance
            index      += 3;
        }

        if (size == 3) {
            long outAccum = 0;

            outAccum = readSextets(inAccumGG, inAccumII, 3);
            for (int jj = 1; jj >= 0; --jj) {
                outBuf[index + jj] = (byte) (outAccum & 0xFFL);
                outAccum = outAccum >> 8;
            }
        }

        // A 2-character tail holds one byte; a single leftover character matches no branch and
        // adds nothing.
        if (size == 2) {
            outBuf[index] = (byte) (readSextets(inAccumGG, inAccumII, 2) & 0xFFL);
        }

        return outBuf;
    }

    /**
     * Encodes the byte buffer as text.
     *
     * @param buf Byte buffer.
     */
    public static String encode(byte[] buf) {
        int    size = buf.length;
        int  offset = 0;
        StringBuffer outBuf = new StringBuffer(((size + 2) / 3) * 4);

        while (size >= 3) {
            // read in 3 bytes
            int gg = 0;
            gg     = (buf[offset] & 0xFF) << 16;
            gg    |= (buf[offset + 1] & 0xFF) << 8;
            gg    |= buf[offset + 2] & 0xFF;

            // write out 4 chars
            outBuf.append(encodeGroup(gg, 4));

            size   -= 3;
            offset += 3;
        }

        if (size == 2) {
            // read in 2 bytes
            int gg = 0;
            gg     = (buf[offset] & 0xFF) << 8;
            gg     |= buf[offset + 1] & 0xFF;

            // write out 3 chars
            outBuf.append(encodeGroup(gg, 3));
        }

        // Example: the lone byte 0x41 is 65, which splits into sextets 1 and 1, so the output is
        // "//"; decode reads 1 + (1 << 6) = 65 back.
        if (size == 1) {
            // read in 1 bytes
            int gg = buf[offset] & 0xFF;

            // write out 2 chars
            outBuf.append(encodeGroup(gg, 2));
        }

        return outBuf.toString();
    }

    /**
     * Reads sextetCount characters starting at inAccumII and sums their values, the first
     * character in the lowest six bits; four characters fill 24 bits.
     */
    private static final long readSextets(byte[] inAccumGG, int inAccumII, int sextetCount) {
        long outAccum    = 0;
        long sextetShift = 0;

        while (sextetCount > 0) {
            // '.' and unknown characters count as 0
            long sextet = inAccumGG[inAccumII++] == '/' ? 1 : 0;

            if (inAccumGG[inAccumII - 1] >= '0' && inAccumGG[inAccumII - 1] <= '9') {
                sextet = (inAccumGG[inAccumII - 1] + 2) - '0';
            }

            if (inAccumGG[inAccumII - 1] >= 'A' && inAccumGG[inAccumII - 1] <= 'Z') {
                sextet = (inAccumGG[inAccumII - 1] + 12) - 'A';
            }

            if (inAccumGG[inAccumII - 1] >= 'a' && inAccumGG[inAccumII - 1] <= 'z') {
                sextet = (inAccumGG[inAccumII - 1] + 38) - 'a';
            }

            outAccum += (sextet << sextetShift);
            sextetShift += 6;
            sextetCount--;
        }

        return outAccum;
    }

    /**
     * Writes count characters from gg, lowest six bits first, shifting right by six each time;
     * bits above count * 6 are dropped.
     */
    private static final String encodeGroup(long gg, int count) {
        StringBuffer buf = new StringBuffer(count);
        int           ss = 0;
        long  currentGG  = gg;

        while (count > 0) {
            ss = (int) (currentGG & 0x3F);
            buf.append(ALPHABET[ss]);
            currentGG = (currentGG >> 6);
            count--;
        }

        return buf.toString();
    }
}
