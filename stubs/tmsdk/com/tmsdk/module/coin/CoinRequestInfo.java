// Stand-in for TMSDK's CoinRequestInfo (com.tmsdk.module.coin): the account a coin request is made for.
package com.tmsdk.module.coin;

public class CoinRequestInfo {
    public String accountId;
    public String loginKey;
    public int versionCode;
    public int productId;
}
