// Stand-in for the Vungle SDK's AdContract: c_2.a_2 is told of an ad's actions.
package com.vungle.warren.ui.contract;

public interface AdContract {
    interface c_2 {
        interface a_2 {
            void a(String action, String value, String placementId);
        }
    }
}
