/*
 * Holds a folder's kind, name and path with parallel lists of file names and modification times,
 * where each time shares its file's index. The two lists stay aligned only if callers add one time
 * per file in the same order.
 */
package com.valvatec.model;

import java.util.ArrayList;

public class FolderEntry {
	public int kind;
	public String name;
	public String path;
	// 文件集合,用于保存文件信息
	ArrayList files = new ArrayList();
	// 文件最后修改时间集合
	ArrayList times = new ArrayList();
	
	public void addTime(long time){
		times.add(time);
	}
	
	public void addFile(String file){
		files.add(file);
	}
	
	public void removeFile(String file){
		int index = files.indexOf(file);
		// The index is found before removal so the matching time goes too; only the first equal
		// name is removed.
		if (files.remove(file) && index < times.size()) times.remove(index);
	}
	
	public ArrayList getFiles(){
		return files;
	}
	
	public int getFileCount(){
		return files.size();
	}
	
	public String getFile(int index){
		// Returns null past the end; a negative index throws.
		return (files.size() > index ? (String)files.get(index) : null);
	}
	
	//get times
	public ArrayList getTimes(){
		return times;
	}
	
	//get time
	public long getTime(int index){
		// Returns 0 past the end.
		return (times.size() > index ? (Long)times.get(index) : 0);
	}
}
