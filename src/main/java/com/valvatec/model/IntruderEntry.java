/*
 * Plain record of one logged entry with its time, path, label, detail and tag.
 */
package com.valvatec.model;

public class IntruderEntry {
	public long timestamp;
	public String path;
	public String label;
	public String detail;
	public String tag;
}
