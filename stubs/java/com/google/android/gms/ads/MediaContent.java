// Stand-in for Google Mobile Ads' MediaContent: a native ad's media, which the plain ad lacks.
package com.google.android.gms.ads;

public class MediaContent {
}
