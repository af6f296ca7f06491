// Stand-in for the Unity SCAR adapter's signals callback (obfuscated b_2): the Unity side that a
// collected bidding signal is handed to, under its slot name.
package com.unity3d.scar.adapter.common;

public interface b_2 {
    void a(String slotName, String signal);
}
