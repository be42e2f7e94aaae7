// Stand-in for a Minecraft server: a plugins folder, a plug-in manager and the players who joined.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {

    private final File pluginsFolder;
    private final PluginManager pluginManager = new PluginManager(this);
    private final List<Player> onlinePlayers = new ArrayList<>();

    public Server(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        // Each new Server replaces the static one; Bukkit's setServer throws if one is already
        // set.
        Bukkit.setServer(this);
    }

    public File getPluginsFolder() {
        return pluginsFolder;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public Player join(String name, String... permissions) {
        Player player = new Player(this, name, permissions);
        onlinePlayers.add(player);
        return player;
    }

}
