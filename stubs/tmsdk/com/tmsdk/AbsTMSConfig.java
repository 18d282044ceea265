// Stand-in for TMSDK's AbsTMSConfig (com.tmsdk): the SDK's configuration, the server address only.
package com.tmsdk;

public abstract class AbsTMSConfig {

    public abstract String getServerAddress();
}
