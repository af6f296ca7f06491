// Stand-in for the Unity SCAR adapter's signals callback (obfuscated b_2): the Unity side that
// collected bidding signals are handed to.
package com.unity3d.scar.adapter.common;

public interface b_2 {
    /** Takes one collected signal under its key. */
    void a(String key, String signal);
}
