// Stand-in for the myTarget SDK's promo data of an ad (obfuscated q_2): e() is the promo's icon.
package com.my.target;

import app.video.AdChoicesInfo;

public class q_2 {
    private final AdChoicesInfo icon;

    public q_2(AdChoicesInfo icon) {
        this.icon = icon;
    }

    public AdChoicesInfo e() {
        return icon;
    }
}
