// ModTheSpire stand-in: a properties file at ~/.config/ModTheSpire/<mod>/<file>.properties.
package com.evacipated.cardcrawl.modthespire.lib;

import java.io.*;
import java.util.Properties;

public class SpireConfig {
    private final File file;
    private final Properties properties;

    public SpireConfig(String modName, String fileName, Properties defaults) throws IOException {
        // Always under user.home/.config; ModTheSpire's own config folder depends on the platform.
        file = new File(System.getProperty("user.home"), ".config/ModTheSpire/" + modName + "/" + fileName + ".properties");
        properties = new Properties(defaults);
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            }
        }
    }

    public boolean getBool(String key) {
        return Boolean.parseBoolean(properties.getProperty(key));
    }

    public void setBool(String key, boolean value) {
        properties.setProperty(key, Boolean.toString(value));
    }

    public void save() throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        }
    }
}
