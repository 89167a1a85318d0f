package com.aldadex.client;

import java.io.UnsupportedEncodingException;
import java.net.URL;

public class MainGetPath {

	public static void main(String[] args) {
		String rootPath = getRootJarPath();
		System.out.println("curPath=" + rootPath);
	}
	
	public static String getRootJarPath() {
		String currentPath = null;
		try {
			URL url = MainGetPath.class.getProtectionDomain().getCodeSource().getLocation();
			// Decodes escapes such as "%20" so paths with spaces are usable; a literal "+" stays a "+".
			currentPath = java.net.URLDecoder.decode(url.getPath().replace("+", "%2B"), "utf-8");
			// Windows paths come back as "/C:/...", so drop the leading slash
	        if (System.getProperty("os.name").contains("dows"))
	        {
	        	currentPath = currentPath.substring(1, currentPath.length());
	        }
	        // Running from a Maven build tree, dropping "target/classes/" leaves the project root.
	        // Backslashes are normalised so the jar and slash checks below see one separator.
	        currentPath = currentPath.replace("target/classes/", "").replace("\\", "/");

	        if(currentPath.endsWith(".jar"))
	        {
	        	// Keeps the directory holding the jar, trailing slash included, e.g.
	        	// "/opt/app/client.jar" becomes "/opt/app/".
	        	currentPath = currentPath.substring(0, currentPath.lastIndexOf( "/" ) + 1);
	        }
	        if (!currentPath.endsWith("/"))
	        {
	        	currentPath = currentPath + "/";
	        }
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
        // Stays null if decoding throws.
        return currentPath;
	}
}
