/*
 * Stand-in for the hotfix framework's answer to a guarded call: whether a patch took the call over,
 * and the patch's result when it did.
 */
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxyResult {

    public final boolean isSupported;
    public final Object result;

    PatchProxyResult(boolean isSupported, Object result) {
        this.isSupported = isSupported;
        this.result = result;
    }
}
