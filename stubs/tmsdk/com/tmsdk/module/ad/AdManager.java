// Stand-in for TMSDK's ad AdManager (com.tmsdk.module.ad): no ad service, init does nothing.
package com.tmsdk.module.ad;

public class AdManager {

    public void init() {
    }
}
