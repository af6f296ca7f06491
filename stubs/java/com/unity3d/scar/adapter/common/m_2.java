// Stand-in for the Unity SCAR adapter's error type (obfuscated m_2) that d_2 handles: the
// placement whose ad failed and why.
package com.unity3d.scar.adapter.common;

public class m_2 {
    public final String placementId;
    public final String message;

    public m_2(String placementId, String message) {
        this.placementId = placementId;
        this.message = message;
    }
}
