// Stand-in for Minecraft 1.9's I18n: en_US names from each loaded domain's lang file.
package net.minecraft.util.text.translation;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {
    public static final Properties names = new Properties();

    public static void load(String domain) throws java.io.IOException {
        InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
        if (in != null)
            names.load(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    public static String func_74838_a(String key) {
        return names.getProperty(key, key);
    }
}
