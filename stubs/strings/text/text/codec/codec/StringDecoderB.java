/*
 * Stand-in for the string-hiding runtime that DeviceUtil calls. The strings it would reveal
 * stay hidden: this stand-in decodes nothing and returns an empty string.
 */
package strings.text.text.codec.codec;

public class StringDecoderB {

    public static String decode(byte[] data, int key) {
        return "";
    }
}
