/*
 * Describes a plugin and its pinned and installed state. The first six fields are packed into one
 * string separated by @#$ and read back from it.
 */
package com.valvatec.lock.meta;

/**
 * plugin meta struct
 */
public class PluginMeta {
    public boolean pinned = false;

    public PluginMeta() {
    }

    public PluginMeta(String name, String description, String downloadLink, String packageName, String iconPath, boolean startByAction) {
        this.packageName = packageName;
        this.name = name;
        this.downloadLink = downloadLink;
        this.iconPath = iconPath;
        this.description = description;
        this.startByAction = startByAction;
    }

    public String packageName;
    public String name;
    public String downloadLink;
    public String iconPath;
    public String description;
    public boolean startByAction;
    public boolean installed;

    public static PluginMeta fromString(String meta) {
        // Each character is escaped so that split matches the literal @#$ written by toString.
        // Fields must not contain @#$, and fewer than six parts throws
        // ArrayIndexOutOfBoundsException.
        String[] splits = meta.split("\\@\\#\\$");
        // Neither pinned nor installed is part of the string, so both come back with their
        // defaults.
        PluginMeta m = new PluginMeta();
        m.packageName = splits[0];
        m.name = splits[1];
        m.downloadLink = splits[2];
        m.iconPath = splits[3];
        m.description = splits[4];
        // parseBoolean gives true only for "true" in any case; any other text gives false.
        m.startByAction = Boolean.parseBoolean(splits[5]);
        return m;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A null field is written as the text "null", and fromString reads it back as that string,
        // not as null.
        builder.append(packageName).append("@#$").append(name).append("@#$").append(downloadLink).append("@#$").append(iconPath).append("@#$")
                .append(description).append("@#$").append(startByAction);
        return builder.toString();
    }
}
