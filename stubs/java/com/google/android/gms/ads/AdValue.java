// Stand-in for Google Mobile Ads' AdValue: the revenue that a paid event reports, in micros.
package com.google.android.gms.ads;

/**
 * There is no precision type here, unlike the real AdValue's getPrecisionType.
 */
public class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
