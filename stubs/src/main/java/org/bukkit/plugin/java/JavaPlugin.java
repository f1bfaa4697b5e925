/*
 * Stand-in for the server: the base class of a plug-in's main class. It learns its jar and data
 * folder from the class loader that the server made for it, before the main class is built.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private final PluginClassLoader loader = (PluginClassLoader) getClass().getClassLoader();
	private final File configFile = new File(loader.dataFolder, "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public final Server getServer() {
		return Bukkit.getServer();
	}

	/** The data folder's config.yml, over the defaults of the config.yml in the plug-in's jar. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(configFile, loader.findResource("config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			// Bukkit logs a failed save; this stub throws instead.
			throw new UncheckedIOException(e);
		}
	}
}
