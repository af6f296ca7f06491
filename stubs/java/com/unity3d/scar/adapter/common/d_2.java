// Stand-in for the Unity SCAR adapter's error handler (obfuscated d_2) that an adapter is built
// with; T is the kind of error it handles.
package com.unity3d.scar.adapter.common;

public interface d_2<T> {
    void handleError(T error);
}
