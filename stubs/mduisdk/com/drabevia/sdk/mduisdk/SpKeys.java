// Stand-in for the ad SDK's SpKeys (com.drabevia.sdk.mduisdk): its preference keys.
package com.drabevia.sdk.mduisdk;

public class SpKeys {
    public static final String ACCOUNT_ID = "account_id";
    public static final String CID = "cid";
    public static final String CUID = "cuid";
}
