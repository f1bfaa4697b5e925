/*
 * Stand-in for the Minecraft server: run in a folder, it loads each jar in plugins/ by its
 * plugin.yml, enables it, prints what the console is sent and reads console lines from standard
 * input, while time passes at 20 ticks a second. The lines:
 *   join NAME [PERMISSION ...]   NAME comes online with those permissions
 *   NAME /LABEL [ARGS]           NAME types a command
 *   /LABEL [ARGS]                the console types a command
 *   NAME click SLOT              NAME clicks a slot of the inventory they have open, or of their own
 *   tick N                       runs N ticks at once
 *   stop                         disables the plug-ins and ends the process, as the end of the input does
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.jar.JarFile;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler, ConsoleCommandSender {

	private final File folder;
	private final PrintStream out;
	private final Map<JavaPlugin, Map<String, Map<String, Object>>> plugins = new LinkedHashMap<>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final List<long[]> times = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	final List<StandInPlayer> online = new ArrayList<>();
	private long currentTick;
	private volatile boolean running = true;

	public StandInServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		final StandInServer server = new StandInServer(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		server.start();
		new Timer(true).scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				server.console("tick 1");
				if (!server.isRunning()) {
					System.exit(0);
				}
			}
		}, 50, 50);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; server.isRunning() && (line = in.readLine()) != null;) {
			server.console(line);
		}
		server.console("stop");
		System.exit(0);
	}

	/** Loads each jar in plugins/ in a class loader of its own, by the main class of its plugin.yml, then enables them. */
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		File[] jars = new File(folder, "plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		Arrays.sort(jars);
		for (File jar : jars) {
			Map<String, Object> description;
			try (JarFile file = new JarFile(jar); InputStream in = file.getInputStream(file.getEntry("plugin.yml"))) {
				description = new Yaml().load(in);
			}
			File dataFolder = new File(folder, "plugins/" + description.get("name"));
			ClassLoader loader = new PluginClassLoader(jar, dataFolder, getClass().getClassLoader());
			Class<?> main = Class.forName((String) description.get("main"), true, loader);
			plugins.put((JavaPlugin) main.newInstance(), (Map<String, Map<String, Object>>) description.get("commands"));
		}
		for (JavaPlugin plugin : plugins.keySet()) {
			plugin.onEnable();
		}
	}

	public boolean isRunning() {
		return running;
	}

	/** Takes one console line; an error it causes is printed, and the server goes on. */
	public synchronized void console(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].isEmpty() || !running) {
				return;
			} else if (words[0].equals("stop")) {
				shutdown();
			} else if (words[0].equals("tick")) {
				for (int i = Integer.parseInt(words[1]); i > 0 && running; i--) {
					tick();
				}
			} else if (words[0].equals("join")) {
				online.add(new StandInPlayer(this, words[1], Arrays.asList(words).subList(2, words.length)));
				sendMessage(words[1] + " joined the game");
			} else if (words[0].startsWith("/")) {
				command(this, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			} else if (player(words[0]) != null && words[1].startsWith("/")) {
				command(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else if (player(words[0]) != null && words[1].equals("click")) {
				player(words[0]).click(Integer.parseInt(words[2]));
			} else {
				sendMessage("Unknown line: " + line);
			}
		} catch (RuntimeException e) {
			sendMessage("Error: " + e);
		}
	}

	private StandInPlayer player(String name) {
		for (StandInPlayer player : online) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		return null;
	}

	/** Hands the command to the plug-in whose plugin.yml names it; when it returns false, the sender gets its usage. */
	private void command(CommandSender sender, String label, String[] args) {
		for (Map.Entry<JavaPlugin, Map<String, Map<String, Object>>> plugin : plugins.entrySet()) {
			// Only the command's own name matches; Bukkit also takes aliases and checks the
			// command's permission.
			Map<String, Object> command = plugin.getValue() == null ? null : plugin.getValue().get(label.toLowerCase());
			if (command != null) {
				if (!plugin.getKey().onCommand(sender, new Command(label.toLowerCase()) {}, label, args) && command.get("usage") != null) {
					sender.sendMessage(command.get("usage").toString().replace("<command>", label));
				}
				return;
			}
		}
		sender.sendMessage("Unknown command.");
	}

	/** Runs every task that is due on this tick. */
	private void tick() {
		currentTick++;
		for (int i = 0; i < tasks.size() && running; i++) {
			long[] time = times.get(i);
			if (time[0] == currentTick) {
				time[0] += time[1];
				tasks.get(i).run();
			}
		}
	}

	/** Calls each registered handler that takes this type of event. */
	void callEvent(Object event) {
		// Handlers run in registration order, unlike Bukkit, which orders them by priority.
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (IllegalAccessException | InvocationTargetException e) {
					throw new RuntimeException(e.getCause() == null ? e : e.getCause());
				}
			}
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods register here; Bukkit also takes the listener class's own non-public
		// handlers.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.put(method, listener);
			}
		}
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		times.add(new long[] { currentTick + Math.max(1, delay), Math.max(1, period) });
		tasks.add(task);
		return tasks.size();
	}

	public void sendMessage(String message) {
		out.println(message);
	}

	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(online);
	}

	/** Sends the message to the console and to every online player. */
	public int broadcastMessage(String message) {
		sendMessage(message);
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
		return online.size();
	}

	/** Disables the plug-ins and stops the server. */
	public void shutdown() {
		if (running) {
			running = false;
			for (JavaPlugin plugin : plugins.keySet()) {
				plugin.onDisable();
			}
		}
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandInInventory(size, title);
	}
}
