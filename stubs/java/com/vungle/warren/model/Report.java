// Stand-in for the Vungle SDK's Report model: a() is the time the ad was seen, in ms; l sets it.
package com.vungle.warren.model;

public class Report {
    private long adDuration;

    public long a() {
        return adDuration;
    }

    public void l(long adDuration) {
        this.adDuration = adDuration;
    }
}
