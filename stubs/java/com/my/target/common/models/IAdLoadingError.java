// Stand-in for the myTarget SDK's IAdLoadingError: why an ad failed to load.
package com.my.target.common.models;

public interface IAdLoadingError {
}
