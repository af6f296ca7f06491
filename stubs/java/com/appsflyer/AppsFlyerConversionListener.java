// Stand-in for the AppsFlyer SDK's AppsFlyerConversionListener: told of install attribution, which
// the stand-in never has.
package com.appsflyer;

/**
 * There are no methods here; the real listener declares onConversionDataSuccess,
 * onConversionDataFail and others.
 */
public interface AppsFlyerConversionListener {
}
