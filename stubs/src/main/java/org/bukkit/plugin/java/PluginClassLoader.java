/* Stand-in for the server: the class loader of one plug-in jar, which knows the plug-in's data folder. */
package org.bukkit.plugin.java;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;

public class PluginClassLoader extends URLClassLoader {

	final File dataFolder;

	public PluginClassLoader(File jar, File dataFolder, ClassLoader parent) throws MalformedURLException {
		super(new URL[] { jar.toURI().toURL() }, parent);
		this.dataFolder = dataFolder;
	}
}
