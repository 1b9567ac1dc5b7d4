// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN, DARK_RED;

	public String toString() { return this == DARK_RED ? "\u00a74" : "\u00a72"; }
}
