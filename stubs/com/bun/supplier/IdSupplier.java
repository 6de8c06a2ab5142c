// Stand-in for the MIIT mobile security alliance OAID SDK (com.bun.supplier), not the real SDK.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
