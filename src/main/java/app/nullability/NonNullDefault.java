/*
 * An empty interface that carries the ExoPlayer NonNullApi annotation and declares no members.
 */
package app.nullability;

import com.google.android.exoplayer2.util.NonNullApi;

@NonNullApi
public interface NonNullDefault {
}
