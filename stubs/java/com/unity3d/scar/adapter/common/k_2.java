// Stand-in for the Unity SCAR adapter's base class (obfuscated k_2): it keeps the error handler
// it is built with (d) and the signals collector that a subclass sets (a).
package com.unity3d.scar.adapter.common;

public abstract class k_2 {
    protected Object a;
    protected final d_2<m_2> d;

    public k_2(d_2<m_2> d) {
        this.d = d;
    }
}
