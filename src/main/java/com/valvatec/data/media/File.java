/*
 * Plain holder of a media file's name and integer size, without behaviour.
 */
package com.valvatec.data.media;

public class File {
    public String name;
    public int size;
}
