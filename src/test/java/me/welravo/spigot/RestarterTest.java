/*
 * Drives the plug-in through StandInServer by typing console lines and checking the printed text,
 * the written config and whether the server still runs. start sets up a folder and starts the
 * server; run then feeds lines and drains the shared buffer, so each check sees only what its own
 * lines printed. Time passes only through "tick N" lines at 20 ticks a second, which keeps
 * countdowns exact.
 */
package me.welravo.spigot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/** Each test starts the stand-in server in a new folder with the built plug-in jar in plugins/, as a user does. */
public class RestarterTest {

	private static final String PREFIX = "§7[§aRestarter§7] ";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * One buffer takes the output of every server a test starts; run empties it after each read.
	 */
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private StandInServer server;
	private Path config;

	/** Starts a server; a config given is written to plugins/Restarter/config.yml first. */
	private String start(String configText) throws Exception {
		File root = folder.newFolder();
		config = root.toPath().resolve("plugins/Restarter/config.yml");
		Files.createDirectories(config.getParent());
		// The jar's path comes from the plugin.jar system property, so start fails when the build
		// does not set it.
		Files.copy(Paths.get(System.getProperty("plugin.jar")), root.toPath().resolve("plugins/restarter.jar"));
		if (configText != null) {
			Files.write(config, configText.getBytes(StandardCharsets.UTF_8));
		}
		// Autoflush makes each printed line reach the buffer at once.
		server = new StandInServer(root, new PrintStream(console, true, "UTF-8"));
		server.start();
		return run();
	}

	/** Types the lines on the console and returns what was printed since the last call. */
	private String run(String... lines) throws Exception {
		for (String line : lines) {
			server.console(line);
		}
		String printed = console.toString("UTF-8");
		console.reset();
		return printed;
	}

	@Test
	public void enableWritesTheConfigKeepingItsValuesAndStartsTheDailyCountdown() throws Exception {
		assertTrue(start("DailyRestart: 3\n").contains("Restarter Enabled!"));
		String written = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
		assertTrue(written.contains("DailyRestart: 3\n"));
		assertTrue(written.contains("ServerName: ") && written.contains("KickMessage: ") && written.contains("DailyKickMessage: "));
		// 72001 ticks is one hour at 20 ticks a second plus one tick, and by then the countdown
		// from 3 hours must have announced 2 hours.
		assertTrue(run("tick 72001").contains(PREFIX + "§fServer will restart in 2 hours!"));
	}

	@Test
	public void stopDisables() throws Exception {
		start(null);
		assertTrue(run("stop").contains("Restarter Disabled!"));
		assertFalse(server.isRunning());
	}

	@Test
	public void restarterOpensTheMenuOnlyForAPlayerWithThePermission() throws Exception {
		start(null);
		String menu = run("join Alex restarter.*", "Alex /restarter");
		assertTrue(menu.contains("[Alex] opened §8[§0Restarter§8]§f Menu\n"));
		String[] buttons = { "restart in 10sec", "restart in 1min", "restart in 5min", "restart in 10min", "Kick message", "daily restart" };
		int[] slots = { 1, 3, 5, 7, 20, 24 };
		// clay of the buttons' colours by wool data: blue, green, yellow, orange, cyan, red
		int[] colours = { 11, 13, 4, 1, 9, 14 };
		for (int i = 0; i < slots.length; i++) {
			// ItemStack prints as material:damage, then the name and the lore list, so "[§7" is
			// where the lore begins.
			assertTrue(menu.contains("slot " + slots[i] + ": STAINED_CLAY:" + colours[i] + " §7[§a" + buttons[i] + "§7] [§7"));
		}
		// 27 slots less 6 buttons leaves 21 filler panes; splitting on the pane's text gives one
		// piece more than it occurs, hence the minus one.
		assertEquals(27 - slots.length, menu.split(": STAINED_GLASS_PANE:5 -=-=- \\[§7-=-=-]").length - 1);
		assertFalse(menu.contains("[Alex] /restarter"));

		String refused = run("join Bob", "Bob /restarter");
		assertTrue(refused.contains("[Bob] " + PREFIX + "§cInvalid Permissions!"));
		assertFalse(refused.contains("opened"));

		// The whole output is compared, so the console must get this one line and nothing else.
		assertEquals(PREFIX + "§cOnly players can open the menu!\n", run("/restarter"));
	}

	@Test
	public void fillerPaneStaysAndClosesTheMenu() throws Exception {
		start(null);
		String printed = run("join Alex restarter.*", "Alex /restarter", "Alex click 0");
		// The close is printed before the click result because StandInPlayer reports a cancelled
		// click only after the handlers have run.
		assertTrue(printed.contains("[Alex] closed §8[§0Restarter§8]§f Menu\n[Alex] click 0: cancelled"));
	}

	@Test
	public void timedRestartsCountDownThenKickAndShutDown() throws Exception {
		// Each row holds the menu slot, the announced time and the ticks to run: the delay at 20
		// ticks a second plus 40, so 1 minute is 1200 + 40 = 1240.
		String[][] restarts = { { "1", "10 seconds", "240" }, { "3", "1 minute", "1240" }, { "5", "5 minutes", "6040" }, { "7", "10 minutes", "12040" } };
		for (String[] restart : restarts) {
			start("ServerName: '&6Test'\nKickMessage: '&c restarts'\n");
			assertTrue(run("join Alex restarter.*", "Alex /restarter", "Alex click " + restart[0]).endsWith("Menu\n[Alex] click " + restart[0] + ": cancelled\n"));
			String printed = run("tick " + restart[2]);
			// StandInServer's broadcast prints to the console before each player, so the first
			// announcement appears bare and then again under Alex's name.
			assertTrue(printed.startsWith(PREFIX + "§fServer will restart in " + restart[1] + "!\n[Alex] " + PREFIX));
			assertTrue(printed.contains("[Alex] " + PREFIX + "§4Server will restart in 1 second!\n[Alex] kicked: §6Test§c restarts\n"));
			assertTrue(printed.contains("Restarter Disabled!"));
			assertFalse(server.isRunning());
		}
	}

	@Test
	public void infoButtonsPointToTheConfig() throws Exception {
		start(null);
		String printed = run("join Alex restarter.*", "Alex /restarter", "Alex click 20");
		assertTrue(printed.contains("closed §8[§0Restarter§8]§f Menu\n[Alex] " + PREFIX + "§4You can edit the KickMessage in the config.\n[Alex] click 20: cancelled"));
		printed = run("Alex /restarter", "Alex click 24");
		assertTrue(printed.contains("closed §8[§0Restarter§8]§f Menu\n[Alex] " + PREFIX + "§4You can edit the time in the config.\n[Alex] click 24: cancelled"));
	}

	@Test
	public void dailyRestartCountsDownTheConfiguredHoursThenKicks() throws Exception {
		start("DailyRestart: 1\nServerName: '&6Test'\nDailyKickMessage: '&e daily'\n");
		// 72100 ticks is 3605 seconds, past the one hour that DailyRestart 1 sets, and the
		// countdown must open at 30 minutes rather than "1 hours".
		String printed = run("join Alex", "tick 72100");
		assertFalse(printed.contains("1 hours"));
		assertTrue(printed.startsWith("Alex joined the game\n" + PREFIX + "§fServer will restart in 30 minutes!\n"));
		assertTrue(printed.contains("[Alex] " + PREFIX + "§4Server will restart in 1 second!\n[Alex] kicked: §6Test§e daily\n"));
		assertFalse(server.isRunning());

		start("DailyRestart: 0\nServerName: '&6Test'\nDailyKickMessage: '&e daily'\n");
		printed = run("join Alex", "tick 1");
		// With DailyRestart 0 the kick comes on the first tick, with no countdown line before it.
		assertTrue(printed.startsWith("Alex joined the game\n[Alex] kicked: §6Test§e daily\n"));
		assertTrue(printed.contains("Restarter Disabled!"));
	}

	@Test
	public void clickInAnotherInventoryPassesUntouched() throws Exception {
		start(null);
		// With no menu open the click lands in Alex's own empty inventory, and the plug-in leaves
		// it uncancelled.
		assertTrue(run("join Alex restarter.*", "Alex click 0").endsWith("joined the game\n[Alex] click 0: took nothing\n"));
	}
}
