// Stand-in for a Bukkit server; its main is the start (see README).
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final JavaPlugin plugin;

	/**
	 * Bukkit's Server is an interface; this stub is a class that builds the players and loads and
	 * enables the plugin named in plugin.yml.
	 */
	public Server(String... names) throws Exception {
		for (String name : names)
			players.put(name.replace("@", ""), new Player(name.replace("@", ""), name.startsWith("@"), this));
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(yml);
		plugin.onEnable();
	}

	public Player getPlayer(String name) { return players.get(name); }

	public boolean dispatch(String line) {
		String[] words = line.split(" ");
		return plugin.onCommand(getPlayer(words[0]), new Command(), words[1], Arrays.copyOfRange(words, 2, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); server.players.values().forEach(System.out::println))
			server.dispatch(in.nextLine());
		server.plugin.onDisable();
	}
}
