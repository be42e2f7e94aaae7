// Stand-in for the Bukkit API: the running server's online players, as the plug-in reads them.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public class Bukkit {

    private static Server server;

    public static void setServer(Server running) {
        server = running;
    }

    public static List<Player> getOnlinePlayers() {
        return server.getOnlinePlayers();
    }

}
