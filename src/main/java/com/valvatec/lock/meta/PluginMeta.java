package com.valvatec.lock.meta;

/**
 * plugin meta struct
 */
public class PluginMeta {
    public boolean pinned = false;

    public PluginMeta() {
    }

    public PluginMeta(String packageName, String label, String version, String description, String author, boolean enabled) {
        this.packageName = packageName;
        this.label = label;
        this.version = version;
        this.author = author;
        this.description = description;
        this.enabled = enabled;
    }

    public String packageName;
    public String label;
    public String version;
    public String author;
    public String description;
    public boolean enabled;

    public static PluginMeta fromString(String meta) {
        String[] splits = meta.split("\\@\\#\\$");
        PluginMeta m = new PluginMeta();
        m.packageName = splits[0];
        m.label = splits[1];
        m.version = splits[2];
        m.author = splits[3];
        m.description = splits[4];
        m.enabled = Boolean.parseBoolean(splits[5]);
        return m;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(packageName).append("@#$").append(label).append("@#$").append(version).append("@#$").append(author).append("@#$")
                .append(description).append("@#$").append(enabled);
        return builder.toString();
    }
}
