/*
 * Stops players from right-clicking boats while boat blocking is on. A config flag then decides
 * whether the player is kicked or only sent a message, and a second flag decides whether admins
 * are alerted.
 */
package me.landarel.b;

import me.landarel.CCubeAntiDupe;
import me.landarel.PluginUtils;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class BoatListener implements Listener {

    @EventHandler
    public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {

        Player p = event.getPlayer();
        EntityType entityType = event.getRightClicked().getType();

        if (CCubeAntiDupe.blockBoats && entityType == EntityType.BOAT) {
            event.setCancelled(true);
            // Kicking and messaging are exclusive. The admin alert below is checked on its own, so
            // it is sent whichever of the two was chosen.
            if (CCubeAntiDupe.plugin.getConfig().getBoolean(PluginUtils.decodeString(""))) // kick
                p.kickPlayer(PluginUtils.getFormattedMessage(PluginUtils.decodeString(""), p.getName()));
            else
                p.sendMessage(PluginUtils.getFormattedMessage(PluginUtils.decodeString(""), p.getName()));
            if (CCubeAntiDupe.plugin.getConfig().getBoolean(PluginUtils.decodeString(""))) // alert admin
                PluginUtils.broadcastToAdmins(PluginUtils.getFormattedMessage(PluginUtils.decodeString(""), p.getName()));
        }

    }

}
