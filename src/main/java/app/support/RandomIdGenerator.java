/*
 * Builds random ids from one shared SecureRandom.
 */
package app.support;

import java.security.SecureRandom;

/**
 * Random ids of letters and digits.
 */
public final class RandomIdGenerator {
    public static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final SecureRandom RANDOM = new SecureRandom();

    public static String generate(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is one of 62 with equal chance, so length 8 gives 62^8 possible ids;
            // length 0 gives an empty string.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
