/*
 * Each now call makes a new Date for the current moment.
 */
package time;

import java.util.Date;

/**
 * The wall clock.
 */
public class Clock {
    public Date now() {
        return new Date();
    }
}
