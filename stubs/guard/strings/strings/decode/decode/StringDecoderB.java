/*
 * Stand-in for the string-hiding runtime that RunEnvironmentCheck calls. The strings it would reveal
 * stay hidden: this stand-in decodes nothing and returns an empty string.
 */
package guard.strings.strings.decode.decode;

public class StringDecoderB {

    public static String decode(byte[] data, int key) {
        return "";
    }
}
