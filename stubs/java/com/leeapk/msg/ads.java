// Stand-in for com.leeapk.msg.ads, an outside message hook that MainTabActivity calls on resume:
// it shows nothing.
package com.leeapk.msg;

import android.content.Context;

public class ads {
    public static void ShowMyMsg(Context context) {
    }
}
