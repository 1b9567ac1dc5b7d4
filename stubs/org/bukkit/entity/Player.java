// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	private final Server server;
	public int health = 20;
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	public final List<String> messages = new ArrayList<>();

	public Player(String name, boolean op, Server server) {
		this.name = name;
		this.op = op;
		this.server = server;
	}

	public String getDisplayName() { return name; }

	public Server getServer() { return server; }

	public boolean isOp() { return op; }

	/**
	 * Stores any value; Bukkit's setHealth throws IllegalArgumentException when health is outside
	 * zero to the player's maximum.
	 */
	public void setHealth(int health) { this.health = health; }

	public void addPotionEffect(PotionEffect effect) { effects.put(effect.type(), effect); }

	public void removePotionEffect(PotionEffectType type) { effects.remove(type); }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + " < " + message);
	}

	public String toString() { return name + " health " + health + " effects " + effects.values(); }
}
