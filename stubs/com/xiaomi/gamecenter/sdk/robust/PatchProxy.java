/*
 * Stand-in for the hotfix framework's guard at the top of each numbered method: when a patch is
 * installed and supports the method, the patch answers and the method returns early; otherwise the
 * method runs its own body.
 */
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxy {

    public static PatchProxyResult proxy(Object[] params, Object current, ChangeQuickRedirect changeQuickRedirect,
                                         boolean isStatic, int methodNumber, Class[] paramTypes, Class returnType) {
        if (changeQuickRedirect != null && changeQuickRedirect.isSupported(methodNumber, params)) {
            return new PatchProxyResult(true, changeQuickRedirect.accessDispatch(methodNumber, current, params));
        }
        return new PatchProxyResult(false, null);
    }
}
