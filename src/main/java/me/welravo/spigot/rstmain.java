/*
 * Shuts the server down at the end of countdowns that tick once per second. A daily countdown
 * starts in onEnable from the DailyRestart value in hours. A menu opened by the restarter command
 * lets a permitted player start a 10-second, 1-minute, 5-minute or 10-minute countdown. Each
 * countdown is a sync repeating task that decrements its counter, broadcasts at fixed marks, and
 * on finding zero kicks every online player with configured text and calls Bukkit.shutdown. The
 * click handlers find the menu by its inventory name and its buttons by display-name substrings,
 * and each task is owned by the instance that onEnable stores.
 */
package me.welravo.spigot;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin and the event listener, so onEnable registers this same object for the
 * seven click handlers below.
 */
public class rstmain extends JavaPlugin implements Listener {
	
	/**
	 * Starts every broadcast and player reply in this class. It is built once, when the class
	 * loads, from ChatColor codes.
	 */
	public static String prefix = ChatColor.GRAY + "[" + ChatColor.GREEN + "Restarter" + ChatColor.GRAY + "] ";
	
	public static String prefix1 = ChatColor.DARK_GRAY + "[" + ChatColor.BLACK + "Restarter" + ChatColor.DARK_GRAY + "]";
	
	public final Logger logger = Logger.getLogger("minecraft");
	
	public static rstmain plugin;
	
	/**
	 * Set only in onEnable and read by every scheduler call as the owning plugin. Before onEnable
	 * has run, getInstance returns null, so no countdown may start earlier.
	 */
	private static rstmain instance;
	
	private static String prefixwithoutcolor;
	
	// seconds until the daily restart (config value is in hours)
	private int daily = (3600 * getConfig().getInt("DailyRestart"));
	
	/**
	 * Only writes a closing banner to the console. It touches no counter, flag or task.
	 */
	@Override
	public void onDisable() {
		
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage(ChatColor.RED + "=========================");
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage(ChatColor.WHITE + "   Restarter Disabled!    ");
		getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "    By: ExampleDev          ");
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage(ChatColor.RED + "=========================");
		getServer().getConsoleSender().sendMessage("");
		
	}

	/**
	 * The steps run in this order so that instance is set before startdailyrestart schedules its
	 * task with getInstance().
	 */
	@Override
	public void onEnable() {
		
		instance = this;

		// copyDefaults fills keys missing from the saved config with the plugin's default values,
		// and saveConfig writes the result to disk. ServerName, KickMessage and DailyKickMessage
		// are read through this same getConfig() object at kick time.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		// Without this registration no menu click would reach the handlers. The inventory would
		// then behave like an ordinary one and start no timer.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage(ChatColor.RED + "=========================");
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage(ChatColor.WHITE + "   Restarter Enabled!    ");
		getServer().getConsoleSender().sendMessage(ChatColor.AQUA + "    By: ExampleDev          ");
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage("");
		getServer().getConsoleSender().sendMessage(ChatColor.RED + "=========================");
		getServer().getConsoleSender().sendMessage("");
		
		// Called only here, so exactly one daily countdown starts each time the plugin is enabled.
		startdailyrestart();

	}
	
	/**
	 * Gives the anonymous tasks the plugin object they must pass to the scheduler.
	 */
	public static rstmain getInstance() {
		return instance;
		
	}
	/**
	 * The count starts one above the 10-second mark because run() decrements before the switch.
	 * The first run takes 11 to 10 and announces "10 seconds" at once. The run that finds 0 kicks
	 * players and shuts down, about 11 seconds after the click. The field is static and never
	 * reset, and started lets startTimer1 start only one task.
	 */
	private static int left = 11;
	private static boolean started;
	public void startTimer1()
	{
	    // The flag is set before scheduling and never cleared. A repeated click, or a click after
	    // the countdown ended, is ignored for this timer. The other timers keep their own counters
	    // and flags and can run at the same time; whichever reaches zero first shuts the server
	    // down.
	    if (started) return;
	    started = true;
	    new Runnable()
	    {
	        // The instance initializer schedules the task while the Runnable is being constructed,
	        // so the new expression alone starts it. A delay of 0 makes the first run come at
	        // once, and a period of 20 ticks gives one run about every second at the normal 20
	        // ticks per second. taskID is stored but not read in this class.
	        public int taskID; {this.taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(rstmain.getInstance(), this, 0, 20);}

	        public void run()
	        {
	            // The zero branch is checked before the decrement, so the run after the one that
	            // reaches 0 does the kick. From 11 the runs go 10, 9, …, 0, and the twelfth run,
	            // about 11 seconds in, kicks.
	            if (left <= 0)
	            {
                    for(Player player : Bukkit.getServer().getOnlinePlayers()) {
               		// replaceAll turns each & in the config text into §, the Minecraft formatting
               		// sign. For example, a KickMessage of &cRestarting arrives as a red
               		// "Restarting". The server name and the message are joined with no separator.
               		player.kickPlayer(getConfig().getString("ServerName").replaceAll("&", "§") + getConfig().getString("KickMessage").replaceAll("&", "§"));
                    }
               		
               		// Players are kicked before shutdown so they see the configured text and not
               		// the server's own disconnect reason.
               		Bukkit.shutdown();
           
	            return;
	            }
	            left--;
	            // Only the listed values broadcast; every other second falls to the empty default.
	            // Reaching 0 after the decrement also says nothing, because the kick happens on
	            // the next run.
	            switch (left)
	            {
	            case 1:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.DARK_RED + "Server will restart in 1 second!");
	            	break;
	            case 2:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.RED + "Server will restart in 2 seconds!");
	            	break;
	            case 3:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.RED + "Server will restart in 3 seconds!");
	            	break;
	            case 4:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.GOLD + "Server will restart in 4 seconds!");
	            	break;
	            case 5:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.GOLD + "Server will restart in 5 seconds!");
	            	break;
	            case 10:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 10 seconds!");
	            	break;
	            default:
	            }
	        }
	    };
	}
	/**
	 * Starts at 61 for the same reason as left: the first run takes it to 60 and announces "1
	 * minute" at once. It is static and never reset, and started1 lets startTimer2 start only
	 * one task.
	 */
	private static int left1 = 61;
	private static boolean started1;
	/**
	 * Works like startTimer1 with its own counter and flag. From 61 it announces at 60, 30, 10 and
	 * 5 to 1, and kicks about 61 seconds after the click.
	 */
	public void startTimer2()
	{
	    if (started1) return;
	    started1 = true;
	    new Runnable()
	    {
	        public int taskID; {this.taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(rstmain.getInstance(), this, 0, 20);}

	        public void run()
	        {
	            // Same kick and shutdown as startTimer1, reached once left1 has hit 0 on the
	            // previous run.
	            if (left1 <= 0)
	            {
                      for(Player player : Bukkit.getServer().getOnlinePlayers()) {
                   	player.kickPlayer(getConfig().getString("ServerName").replaceAll("&", "§") + getConfig().getString("KickMessage").replaceAll("&", "§"));
                      }
                   	
                   	Bukkit.shutdown();
               
	            return;
	            }
	            left1--;
	            // The 30 and 60 marks are extra steps that a 10-second count never reaches.
	            switch (left1)
	            {
	            case 1:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.DARK_RED + "Server will restart in 1 second!");
	            	break;
	            case 2:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.RED + "Server will restart in 2 seconds!");
	            	break;
	            case 3:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.RED + "Server will restart in 3 seconds!");
	            	break;
	            case 4:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.GOLD + "Server will restart in 4 seconds!");
	            	break;
	            case 5:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.GOLD + "Server will restart in 5 seconds!");
	            	break;
	            case 10:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 10 seconds!");
	            	break;
	            case 30:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 30 seconds!");
	            	break;
	            case 60:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 1 minute!");
	            	break;
	            default:
	            }
	        }
	    };
	}
	/**
	 * Starts at 301, so the first run takes it to 300 and announces "5 minutes". It is static and
	 * never reset, and started2 lets startTimer3 start only one task.
	 */
	private static int left2 = 301;
	private static boolean started2;
	/**
	 * Same pattern again with left2 and started2. From 301 the first announcement is 5 minutes,
	 * followed by one per minute down to 1 minute, then 30, 10 and 5 to 1 seconds. The kick comes
	 * about 301 seconds after the click.
	 */
	public void startTimer3()
	{
	    if (started2) return;
	    started2 = true;
	    new Runnable()
	    {
	        public int taskID; {this.taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(rstmain.getInstance(), this, 0, 20);}

	        public void run()
	        {
	            if (left2 <= 0)
	            {
                  for(Player player : Bukkit.getServer().getOnlinePlayers()) {
               	player.kickPlayer(getConfig().getString("ServerName").replaceAll("&", "§") + getConfig().getString("KickMessage").replaceAll("&", "§"));
                  }
               	
               	Bukkit.shutdown();
           
	            return;
	            }
	            left2--;
	            // Minute marks are written as seconds (120, 180, 240, 300) because the counter
	            // only counts seconds.
	            switch (left2)
	            {
	            case 1:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.DARK_RED + "Server will restart in 1 second!");
	            	break;
	            case 2:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.RED + "Server will restart in 2 seconds!");
	            	break;
	            case 3:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.RED + "Server will restart in 3 seconds!");
	            	break;
	            case 4:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.GOLD + "Server will restart in 4 seconds!");
	            	break;
	            case 5:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.GOLD + "Server will restart in 5 seconds!");
	            	break;
	            case 10:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 10 seconds!");
	            	break;
	            case 30:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 30 seconds!");
	            	break;
	            case 60:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 1 minute!");
	            	break;
	            case 120:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 2 minutes!");
	            	break;
	            case 180:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE +  "Server will restart in 3 minutes!");
	            	break;
	            case 240:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 4 minutes!");
	            	break;
	            case 300:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 5 minutes!");
	            	break;
	            default:
	            }
	        }
	    };
	}
	/**
	 * Starts at 601, so the first run takes it to 600 and announces "10 minutes". It is static and
	 * never reset, and started3 lets startTimer4 start only one task.
	 */
	private static int left3 = 601;
	private static boolean started3;
	/**
	 * Same pattern with left3 and started3, from 601. It announces every minute from 10 down to 1,
	 * then the second marks, and kicks about 601 seconds after the click.
	 */
	public void startTimer4()
	{
	    if (started3) return;
	    started3 = true;
	    new Runnable()
	    {
	        public int taskID; {this.taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(rstmain.getInstance(), this, 0, 20);}

	        public void run()
	        {
	            if (left3 <= 0)
	            {
                     for(Player player : Bukkit.getServer().getOnlinePlayers()) {
                  	player.kickPlayer(getConfig().getString("ServerName").replaceAll("&", "§") + getConfig().getString("KickMessage").replaceAll("&", "§"));
                     }
                  	
                  	Bukkit.shutdown();
              
	            return;
	            }
	            left3--;
	            // Holds the longest list of marks among the click timers. The 360 to 600 cases are
	            // met only here and in the daily countdown.
	            switch (left3)
	            {
	            case 1:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.DARK_RED + "Server will restart in 1 second!");
	            	break;
	            case 2:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.RED + "Server will restart in 2 seconds!");
	            	break;
	            case 3:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.RED + "Server will restart in 3 seconds!");
	            	break;
	            case 4:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.GOLD + "Server will restart in 4 seconds!");
	            	break;
	            case 5:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.GOLD + "Server will restart in 5 seconds!");
	            	break;
	            case 10:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 10 seconds!");
	            	break;
	            case 30:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 30 seconds!");
	            	break;
	            case 60:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 1 minute!");
	            	break;
	            case 120:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 2 minutes!");
	            	break;
	            case 180:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE +  "Server will restart in 3 minutes!");
	            	break;
	            case 240:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 4 minutes!");
	            	break;
	            case 300:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 5 minutes!");
	            	break;
	            case 360:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 6 minutes!");
	            	break;
	            case 420:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 7 minutes!");
	            	break;
	            case 480:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 8 minutes!");
	            	break;
	            case 540:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 9 minutes!");
	            	break;
	            case 600:
	            	Bukkit.broadcastMessage(prefix + "" + ChatColor.WHITE + "Server will restart in 10 minutes!");
	            	break;
	            default:
	            }
	        }
	    };
	}
	
	/**
	 * Unlike the click timers it has no started flag. Its only guard is that onEnable is its sole
	 * caller. Its counter is the instance field daily, worked out once when the object is built:
	 * with DailyRestart 24 it starts at 86400 and the kick comes about a day later. A missing key
	 * or a value of 0 makes getInt return 0, so the very first run kicks everyone and shuts down.
	 * A negative value does the same.
	 */
	public void startdailyrestart()
	{
		  new Runnable()
		  {
		    public int taskID;
		    { this.taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(rstmain.getInstance(), this, 0L, 20L); }
		    
		    public void run()
		    {
		      // rstmain.this names the plugin object that encloses the anonymous Runnable. The
		      // counter is therefore an instance field, while the click timers use static fields.
		      if (rstmain.this.daily <= 0)
		      {
                  for(Player player : Bukkit.getServer().getOnlinePlayers()) {
               	// The daily kick reads DailyKickMessage, not the KickMessage used by the four menu
               	// timers. The ServerName prefix is the same for both.
               	player.kickPlayer(getConfig().getString("ServerName").replaceAll("&", "§") + getConfig().getString("DailyKickMessage").replaceAll("&", "§"));
                  }
             	
	           	Bukkit.shutdown();
		        return;
		      }
		      rstmain.this.daily -= 1;
		      // Adds 1800, 3600 and 7200 marks, so a long daily count stays silent until two hours
		      // remain. There is no default branch; values with no case simply fall through the
		      // switch.
		      switch (rstmain.this.daily)
		      {
		      case 1: 
		        Bukkit.broadcastMessage(prefix + ChatColor.DARK_RED + "Server will restart in 1 second!");
		        break;
		      case 2: 
		        Bukkit.broadcastMessage(prefix + ChatColor.RED + "Server will restart in 2 seconds!");
		        break;
		      case 3: 
		        Bukkit.broadcastMessage(prefix + ChatColor.RED + "Server will restart in 3 seconds!");
		        break;
		      case 4: 
		        Bukkit.broadcastMessage(prefix + ChatColor.GOLD + "Server will restart in 4 seconds!");
		        break;
		      case 5: 
		        Bukkit.broadcastMessage(prefix + ChatColor.GOLD + "Server will restart in 5 seconds!");
		        break;
		      case 10: 
		        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 10 seconds!");
		        break;
		      case 30: 
		        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 30 seconds!");
		        break;
		      case 60: 
		        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 1 minute!");
		        break;
		      case 120: 
		        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 2 minutes!");
		        break;
		      case 180: 
		        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 3 minutes!");
		        break;
		      case 240: 
		        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 4 minutes!");
		        break;
		      case 300: 
		        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 5 minutes!");
		        break;
		      case 360: 
		        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 6 minutes!");
		        break;
		      case 420: 
		        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 7 minutes!");
		        break;
		      case 480: 
		        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 8 minutes!");
		        break;
		      case 540: 
		        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 9 minutes!");
		        break;
		      case 600: 
		        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 10 minutes!");
		        break;
		      case 1800: 
			        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 30 minutes!");
			        break;
		      case 3600: 
			        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 1 hours!");
			        break;
		      case 7200: 
			        Bukkit.broadcastMessage(prefix + ChatColor.WHITE + "Server will restart in 2 hours!");
			        break;
		       }
		      return;
		     }
		   };
		  }
	
	
	@EventHandler
	public void onFillerClick(InventoryClickEvent e) {
		
		// Compares inventory names ignoring case, so any open inventory whose title matches the
		// menu's title counts as the menu, whatever its contents.
		if (!e.getInventory().getName().equalsIgnoreCase(rsgui.irstmenu.getName())) return;
		// Clicks outside the window, and slots without item meta or display name, are skipped. The
		// display-name checks below therefore only run on items that have one.
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		// The -=-=- marker sets filler items apart from buttons. A click on one is cancelled, so
		// the item stays in the menu, and the window closes.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("-=-=-")) {
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
		}
	}
	
	@EventHandler
	public void onRestartIn10SecClick(InventoryClickEvent e) {
		
		if (!e.getInventory().getName().equalsIgnoreCase(rsgui.irstmenu.getName())) return;
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		// The closing bracket and its color code belong to the matched text, so a name that merely
		// starts the same way is not enough. For example, "restart in 1min" followed by § and ]
		// cannot match a button whose name reads "restart in 10min".
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "[" + ChatColor.GREEN + "restart in 10sec" + ChatColor.GRAY + "]")) {
			// Cancelling keeps the button item in the menu. Closing first means the countdown's
			// broadcasts are seen with no menu open.
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			
			// Only the first click starts the repeating task. A second click while it runs starts
			// nothing, so the countdown keeps its pace.
			startTimer1();
		}
	}
	@EventHandler
	public void onDailyRestartClick(InventoryClickEvent e) {
		
		// Each click in any inventory reaches this handler. The cast comes before the menu checks,
		// and the result is used only after they pass.
		Player p = (Player) e.getWhoClicked();
		
		if (!e.getInventory().getName().equalsIgnoreCase(rsgui.irstmenu.getName())) return;
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "[" + ChatColor.GREEN + "daily restart" + ChatColor.GRAY + "]")) {
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			// Only sends a reply. The daily counter already running was computed when the plugin
			// object was built and does not reread the config.
			p.sendMessage(prefix + ChatColor.DARK_RED + "You can edit the time in the config.");
			
		}
	}
	
	@EventHandler
	public void onKickMessageClick(InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		
		if (!e.getInventory().getName().equalsIgnoreCase(rsgui.irstmenu.getName())) return;
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "[" + ChatColor.GREEN + "Kick message" + ChatColor.GRAY + "]")) {
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			// Also only a reply. Each kick rereads KickMessage or DailyKickMessage through
			// getConfig(), so the text in that object at kick time is what players see.
			p.sendMessage(prefix + ChatColor.DARK_RED + "You can edit the KickMessage in the config.");
			
		}
	}
	
	
	@EventHandler
	public void onRestartIn1MinClick(InventoryClickEvent e) {
		
		if (!e.getInventory().getName().equalsIgnoreCase(rsgui.irstmenu.getName())) return;
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		// The full bracketed name keeps this from matching the 10-minute button, as explained at
		// the 10-second handler.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "[" + ChatColor.GREEN + "restart in 1min" + ChatColor.GRAY + "]")) {
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			
			// A second click has no effect while left1's countdown runs or after it has finished.
			startTimer2();
		}
	}
	@EventHandler
	public void onRestartIn5MinClick(InventoryClickEvent e) {
		
		if (!e.getInventory().getName().equalsIgnoreCase(rsgui.irstmenu.getName())) return;
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "[" + ChatColor.GREEN + "restart in 5min" + ChatColor.GRAY + "]")) {
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			
			// Starts the 5-minute countdown unless started2 has already been set.
			startTimer3();
		}
	}
	
	@EventHandler
	public void onRestartIn10MinClick(InventoryClickEvent e) {
		
		if (!e.getInventory().getName().equalsIgnoreCase(rsgui.irstmenu.getName())) return;
		if (e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains(ChatColor.GRAY + "[" + ChatColor.GREEN + "restart in 10min" + ChatColor.GRAY + "]")) {
			e.setCancelled(true);
			e.getWhoClicked().closeInventory();
			
			// Starts the 10-minute countdown unless started3 has already been set.
			startTimer4();
		}
	}
	
	/**
	 * Checks run in this order: sender type, then the restarter.* permission, then the command
	 * name. Every outcome returns true, so a refusal shows only this class's own message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Only a player can open the menu; the console or a command block gets this answer
		// instead, and the cast below is safe.
		if (!(sender instanceof Player)) {
			sender.sendMessage(prefix + ChatColor.RED + "Only players can open the menu!");
			return true;
		}
		Player p = (Player) sender;
		
		// The permission node is checked as the literal string restarter.*. Whether a player
		// holding a narrower node passes depends on the permission system in use.
		if (!p.hasPermission("restarter.*")) {
			p.sendMessage(prefix + ChatColor.RED + "Invalid Permissions!");
			return true;
		}
		
		// Any other command sent to this executor passes the earlier checks and then does nothing.
		if (cmd.getName().equalsIgnoreCase("restarter")) {
			
			// Opens the single shared menu inventory object, the same one the click handlers
			// compare by name.
			p.openInventory(rsgui.irstmenu);
		}
		
		// Bukkit answers false by sending the command's usage text, so the command returns true.
		return true;
	}
	

}
