// Stand-in for Minecraft 1.9's TextFormatting.
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * Only two of vanilla's formatting codes.
     */
    BLUE('9'), RED('c');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    public String toString() {
        return "\u00a7" + code;
    }
}
