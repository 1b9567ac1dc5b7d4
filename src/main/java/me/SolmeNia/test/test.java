/*
 * Bukkit plugin that lets server operators run three commands on a player: warn sets the target's
 * health to a configured value and applies confusion, weakness and blindness, punish sets health
 * to zero, and forgive removes those three effects and sets health to another configured value.
 * onEnable writes the default config to disk so the warn and forgive values can be read later, and
 * onCommand picks the command by its label.
 */
package me.SolmeNia.test;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class test extends JavaPlugin {
	/**
	 * Server logger used for the enable and disable messages, each prefixed with the plugin name
	 * and version from the plugin description.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public Logger log;
	public static test plugin;

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info("[" + pdfFile.getName() + "]" + " Version: "
				+ pdfFile.getVersion() + " Has been Disabled!");

	}

	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info("[" + pdfFile.getName() + "]" + " Version: "
				+ pdfFile.getVersion() + " Has been Enabled!");
		this.logger
				.info("Remember to check for updates at http://plugins.example/project/main/");
		// Copies default values into the live config and saves it, so the warn and forgive keys
		// exist on disk for operators to edit.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}

	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Only players can use these commands; returning false for any other sender makes Bukkit
		// print the command's usage.
		if (!(sender instanceof Player player))
			return false;
		// The three label checks are independent; a non-operator, or more than one argument, falls
		// through to return true with no reply.
		if (commandLabel.equalsIgnoreCase("warn") && player.isOp()) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.DARK_RED
						+ "[WarnandPunish]"
						+ ChatColor.DARK_GREEN
						+ " TOO FEW ARGS - /warn <Player name>");
			} else if (args.length == 1) {
				// Looks up an online player by the given name; an unknown or offline name gives
				// null, and returning false then shows usage.
				Player target = player.getServer().getPlayer(args[0]);
				if (target == null)
					return false;
				player.sendMessage(ChatColor.DARK_RED + "[WarnandPunish] "
						+ ChatColor.DARK_GREEN + target.getDisplayName()
						+ ChatColor.DARK_GREEN + " Was Warned!");
				// A missing warn key reads as zero. Each effect lasts 2000 ticks, about 100
				// seconds at 20 ticks per second, at amplifier 25.
				target.setHealth(this.getConfig().getInt("warn"));
				target.addPotionEffect(new PotionEffect(
						PotionEffectType.CONFUSION, 2000, 25));
				target.addPotionEffect(new PotionEffect(
						PotionEffectType.WEAKNESS, 2000, 25));
				target.addPotionEffect(new PotionEffect(
						PotionEffectType.BLINDNESS, 2000, 25));
				target.sendMessage(ChatColor.DARK_RED + "[WarnandPunish]"
						+ ChatColor.DARK_GREEN + " You have been warned by "
						+ player.getDisplayName());
			}
		}
		if (commandLabel.equalsIgnoreCase("punish") && player.isOp()) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.DARK_RED
						+ "[WarnandPunish]"
						+ ChatColor.DARK_GREEN
						+ " TOO FEW ARGS - /punish <PLayer name>");
			} else if (args.length == 1) {
				Player target = player.getServer().getPlayer(args[0]);
				if (target == null)
					return false;
				player.sendMessage(ChatColor.DARK_RED + "[WarnandPunish] "
						+ ChatColor.DARK_GREEN + target.getDisplayName()
						+ " Was Punished!");
				target.setHealth(0);
				target.sendMessage(ChatColor.DARK_RED + "[WarnandPunish]"
						+ ChatColor.DARK_GREEN
						+ " Ignoring the warnings? You shall die.");
			}
		}

		if (commandLabel.equalsIgnoreCase("forgive") && player.isOp()) {
			if (args.length == 0) {
				player.sendMessage(ChatColor.DARK_RED + "[WarnandPunish]"
						+ ChatColor.DARK_GREEN + " TOO FEW ARGS!");
			} else if (args.length == 1) {
				Player target = player.getServer().getPlayer(args[0]);
				if (target == null)
					return false;
				// Removing an effect the target lacks does nothing, so forgive works whether or
				// not the player was warned.
				target.removePotionEffect(PotionEffectType.CONFUSION);
				target.removePotionEffect(PotionEffectType.BLINDNESS);
				target.removePotionEffect(PotionEffectType.WEAKNESS);
				player.sendMessage(ChatColor.DARK_RED + "[WarnandPunish] "
						+ ChatColor.DARK_GREEN + target.getDisplayName()
						+ ChatColor.DARK_GREEN + " Was Forgiven");
				target.sendMessage(ChatColor.DARK_RED + "[WarnandPunish] "
						+ ChatColor.DARK_GREEN + player.getDisplayName()
						+ ChatColor.DARK_GREEN + " Forgave You");
				target.setHealth(this.getConfig().getInt("forgive"));
			}
		}
		return true;
	}
}
