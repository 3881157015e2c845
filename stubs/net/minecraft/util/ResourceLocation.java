// Stand-in for Minecraft 1.9's ResourceLocation.
package net.minecraft.util;

public class ResourceLocation {
    protected final String domain, path;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        // Domain and path are not lowercased, unlike vanilla.
        domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        path = location.substring(colon + 1);
    }

    public String toString() {
        return domain + ":" + path;
    }
}
