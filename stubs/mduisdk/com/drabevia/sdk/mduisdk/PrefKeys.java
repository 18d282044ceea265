// Stand-in for the ad SDK's PrefKeys (com.drabevia.sdk.mduisdk): the status reported for an ad's download.
package com.drabevia.sdk.mduisdk;

public class PrefKeys {
    public static final String DOWNLOAD_SUCCESS = "download_success";
}
