/*
 * Cancels right-clicks on the listed minecart types while minecart blocking is on, warns the
 * player and may alert admins. Unlike the other listeners, it never kicks. Chest minecarts are
 * checked in their own branch before the other types.
 */
package me.landarel.b;

import me.landarel.CCubeAntiDupe;
import me.landarel.PluginUtils;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class MinecartListener implements Listener {

    @EventHandler
    public void onPlayerInteractEntity (PlayerInteractEntityEvent event) {

        Player p = event.getPlayer();

        EntityType entityType = event.getRightClicked().getType();

        if (CCubeAntiDupe.blockMinecarts) {

            // Handled first and ended with a return, so a chest minecart is never processed a
            // second time by the general branch below.
            if (event.getRightClicked().getType() == EntityType.MINECART_CHEST) {
                event.setCancelled(true);
                // Only a chat message is sent here, and no config flag turns this into a kick.
                p.sendMessage(PluginUtils.getFormattedMessage(PluginUtils.decodeString(""), p.getName()));
                if (CCubeAntiDupe.plugin.getConfig().getBoolean(PluginUtils.decodeString(""))) // alert admin
                    PluginUtils.broadcastToAdmins(PluginUtils.getFormattedMessage(PluginUtils.decodeString(""), p.getName()));
                return;
            }

            // Entity types not named in this condition pass through without being cancelled or
            // reported.
            if (entityType == EntityType.MINECART_FURNACE
        	    || entityType == EntityType.MINECART_HOPPER
        	    || entityType == EntityType.MINECART_MOB_SPAWNER
        	    || entityType == EntityType.MINECART_TNT
        	    || entityType == EntityType.MINECART) {
    	        event.setCancelled(true);
    	        p.sendMessage(PluginUtils.getFormattedMessage(PluginUtils.decodeString(""), p.getName()));
    	        if (CCubeAntiDupe.plugin.getConfig().getBoolean(PluginUtils.decodeString(""))) // alert admin
            		PluginUtils.broadcastToAdmins(PluginUtils.getFormattedMessage(PluginUtils.decodeString(""), p.getName()));
            }

        }

    }

}
