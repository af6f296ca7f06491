// Stand-in for the Vungle SDK's utility holder (obfuscated a_2): f_2 is told that the user left
// the app.
package com.vungle.warren.utility;

public class a_2 {
    public interface f_2 {
        void a();
    }
}
