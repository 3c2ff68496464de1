/*
 * Stand-in for the hotfix framework's patch type: a patch installed on a class's static
 * changeQuickRedirect field. It says which numbered methods it takes over and answers for them.
 */
package com.xiaomi.gamecenter.sdk.robust;

public interface ChangeQuickRedirect {

    boolean isSupported(int methodNumber, Object[] params);

    Object accessDispatch(int methodNumber, Object current, Object[] params);
}
