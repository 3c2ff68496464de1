/*
 * Stand-in for the string-hiding runtime that MiClassKey and ReportData call. The strings
 * it would reveal stay hidden: this stand-in decodes nothing and returns an empty string.
 */
package u6b1au6b1au8975u7e92u7e92u77d8u7e92u8975u7e92u77d8.u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8.u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8.u8975u8070u8070u8070u6b1au8975u8070u7e92.u8975u8070u8070u8070u6b1au8975u8070u7e92;

public class u8975u8070u8070u8070u6b1au8975u8070u7e92 {

    public static String 襵聰聰聰欚襵聰纒(byte[] data, int key) {
        return "";
    }
}
