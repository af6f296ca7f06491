// Stand-in for the Unity SCAR adapter interface (obfuscated f_2) that an adapter implements.
package com.unity3d.scar.adapter.common;

public interface f_2 {
}
