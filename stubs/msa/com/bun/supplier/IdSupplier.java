// Stand-in for the MSA OAID SDK's IdSupplier (com.bun.supplier).
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();
}
