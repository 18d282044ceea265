// Stand-in for TMSDK's CoinManager (com.tmsdk.module.coin): the coin service is not rebuilt.
package com.tmsdk.module.coin;

public class CoinManager {
}
