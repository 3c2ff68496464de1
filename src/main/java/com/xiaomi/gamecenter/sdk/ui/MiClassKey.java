/*
 * Holds five public static strings, each computed once when the class is first initialized. Each
 * is computed by passing an empty byte array and a different integer to a static helper. Callers
 * read them as shared values.
 */
package com.xiaomi.gamecenter.sdk.ui;

import u6b1au6b1au8975u7e92u7e92u77d8u7e92u8975u7e92u77d8.u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8.u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8.u8975u8070u8070u8070u6b1au8975u8070u7e92.u8975u8070u8070u8070u6b1au8975u8070u7e92.u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8_2;
import u6b1au6b1au8975u7e92u7e92u77d8u7e92u8975u7e92u77d8.u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8.u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8.u8975u8070u8070u8070u6b1au8975u8070u7e92.u8975u8070u8070u8070u6b1au8975u8070u7e92.u8975u8070u8070u8070u6b1au8975u8070u7e92;

final public class MiClassKey{
    /**
     * keyA comes from a different helper class than the other four. None of the fields is final or
     * private, so any code can reassign them after initialization.
     */
    public static String keyA = u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8_2.襵聰聰聰欚襵聰纒(new byte[]{},215);
    public static String keyB = u8975u8070u8070u8070u6b1au8975u8070u7e92.襵聰聰聰欚襵聰纒(new byte[]{},238);
    public static String keyD = u8975u8070u8070u8070u6b1au8975u8070u7e92.襵聰聰聰欚襵聰纒(new byte[]{},15);
    public static String keyC = u8975u8070u8070u8070u6b1au8975u8070u7e92.襵聰聰聰欚襵聰纒(new byte[]{},93);
    public static String keyE = u8975u8070u8070u8070u6b1au8975u8070u7e92.襵聰聰聰欚襵聰纒(new byte[]{},134);
}
