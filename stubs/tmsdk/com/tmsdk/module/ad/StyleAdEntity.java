// Stand-in for TMSDK's StyleAdEntity (com.tmsdk.module.ad): an ad; no ad service hands one out.
package com.tmsdk.module.ad;

public class StyleAdEntity {
}
