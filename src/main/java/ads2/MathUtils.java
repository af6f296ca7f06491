package ads2;

import java.math.BigDecimal;
import java.util.Random;

import app.support.ReportLogger;

public final class MathUtils {
    public static String microsToDecimalString(long micros) {
        try {
            // Exact division of micros; 1500000 gives "1.5". Any error falls back to "0.0".
            return new BigDecimal(micros).divide(new BigDecimal(1000000)).toString();
        } catch (Throwable e) {
            ReportLogger.logErrorWithThrowable("math ad value error?", e);
            return "0.0";
        }
    }

    // Random a value in [0, border), a negative border uses 100.
    public static int randomInt(int border) {
        int b = 100; // Default when border is negative?
        if (border > 0) {
            b = border;
        }
        // nextInt(0) throws, so a border of exactly 0 also uses the negative-border
        // default.
        Random random = new Random();
        return random.nextInt(b);
    }
}
