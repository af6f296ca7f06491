// Stand-in for the Unity SCAR adapter's rewarded ad listener (obfuscated h_2).
package com.unity3d.scar.adapter.common;

public interface h_2 {
}
