/*
 * Asserts only that the five MiClassKey key fields are non-null once the class is loaded; their
 * values are not checked.
 */
package com.xiaomi.gamecenter.sdk.ui;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class MiClassKeyTest {

    @Test
    public void keysAreLoaded() {
        for (String key : new String[]{MiClassKey.keyA, MiClassKey.keyB, MiClassKey.keyC, MiClassKey.keyD, MiClassKey.keyE}) {
            assertNotNull(key);
        }
    }
}
