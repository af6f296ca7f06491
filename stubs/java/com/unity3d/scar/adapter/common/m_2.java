// Stand-in for the Unity SCAR adapter's error type (obfuscated m_2) that d_2 handles.
package com.unity3d.scar.adapter.common;

public class m_2 {
}
