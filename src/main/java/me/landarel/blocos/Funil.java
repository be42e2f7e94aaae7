/*
 * Prevents players from opening hopper inventories while the hopper block is enabled. A matching
 * open is cancelled, then the player is kicked or messaged and staff are optionally alerted,
 * according to the BlockAbrirFunil config keys.
 */
package me.landarel.blocos;

import me.landarel.CCubeAntiDupe;
import me.landarel.Util;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;

public class Funil implements Listener {
	
	@EventHandler
    public void openInv (InventoryOpenEvent e) {
        Player p = (Player)e.getPlayer();
        if(CCubeAntiDupe.blockHoppers){
            // Other inventory types open normally; only the HOPPER type is intercepted.
            if (e.getInventory().getType() == InventoryType.HOPPER){
                // The open is cancelled first, so the hopper never shows even when the player is
                // only warned.
                e.setCancelled(true);
                if (CCubeAntiDupe.plugin.getConfig().getBoolean("BlockAbrirFunil.Kick")){
                	p.kickPlayer(Util.getMessage("BlockAbrirFunil.KickMensagem", p.getName()));
                }else{
                	p.sendMessage(Util.getMessage("BlockAbrirFunil.MensagemNaoKick", p.getName()));
                }
                if (CCubeAntiDupe.plugin.getConfig().getBoolean("BlockAbrirFunil.AvisoStaff")){
                	Util.avisar(Util.getMessage("BlockAbrirFunil.AvisoStaffMensagem", p.getName()));
                }
            }
        }
    }
}
