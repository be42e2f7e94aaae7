/*
 * Cancels the opening of any hopper inventory while hopper blocking is on. The opener is then
 * kicked or warned according to a config flag, and admins may be alerted, following the same flow
 * as the boat handler.
 */
package me.landarel.b;

import me.landarel.CCubeAntiDupe;
import me.landarel.PluginUtils;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;

public class HopperListener implements Listener {

    @EventHandler
    public void onInventoryOpen (InventoryOpenEvent event) {

        // The opener is cast to Player so it can be kicked, messaged and named in the alert.
        Player p = (Player) event.getPlayer();

        if (CCubeAntiDupe.blockHoppers)
            if (event.getInventory().getType() == InventoryType.HOPPER) {
                event.setCancelled(true);
                if (CCubeAntiDupe.plugin.getConfig().getBoolean(PluginUtils.decodeString(""))) // kick players
                    p.kickPlayer(PluginUtils.getFormattedMessage(PluginUtils.decodeString(""), p.getName()));
                else
                    p.sendMessage(PluginUtils.getFormattedMessage(PluginUtils.decodeString(""), p.getName()));
                // Evaluated after the kick-or-message choice, so admins are alerted on either path
                // when the flag is set.
                if (CCubeAntiDupe.plugin.getConfig().getBoolean(PluginUtils.decodeString(""))) // alert admin
                    PluginUtils.broadcastToAdmins(PluginUtils.getFormattedMessage(PluginUtils.decodeString(""), p.getName()));
            }

    }

}
