// Stand-in for the ad SDK's CommonCallBack (com.drabevia.sdk.mduisdk).
package com.drabevia.sdk.mduisdk;

public interface CommonCallBack {
    void onSuccess(String response);

    void onFailure(String response);
}
