/*
 * Picks a random int from val1 inclusive to val2 exclusive, e.g. (3, 7) gives 3 to 6.
 */
package app.util;

import java.util.Random;

public class RandomUtils {
    /**
     * 获取val1,val2之间的随机数
     */
    public static int randomInRange(int val1, int val2) {
        val2 = val2 - val1;
        Random rand = new Random();
        // nextInt throws IllegalArgumentException when val2 is not above val1.
        int randomNum = rand.nextInt(val2);
        return val1 + randomNum;
    }
}
