/*
 * Blocks right-click interaction with minecarts while the minecart block is enabled. Unlike the
 * boat and hopper listeners, this one never kicks: it always cancels, sends the BlockCarrinho
 * warning and optionally alerts staff.
 */
package me.landarel.blocos;

import me.landarel.CCubeAntiDupe;
import me.landarel.Util;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class MinecartInteract implements Listener {

    @EventHandler
    public void interactEntity(PlayerInteractEntityEvent e) {
        Player p = e.getPlayer();
        EntityType tipo = e.getRightClicked().getType();
        if(CCubeAntiDupe.blockMinecarts){
        	// Chest minecarts are tested first, though both branches perform the same cancel,
        	// message and alert steps.
        	if (e.getRightClicked().getType() == EntityType.MINECART_CHEST){
        		e.setCancelled(true);
        		p.sendMessage(Util.getMessage("BlockCarrinho.MenssagemNaoKick", p.getName()));
                if (CCubeAntiDupe.plugin.getConfig().getBoolean("BlockCarrinho.AvisoStaff")){
                	Util.avisar(Util.getMessage("BlockCarrinho.AvisoStaffMensagem", p.getName()));
                }
            } else if(tipo == EntityType.MINECART_FURNACE || tipo == EntityType.MINECART_HOPPER || tipo == EntityType.MINECART_MOB_SPAWNER || tipo == EntityType.MINECART_TNT || tipo == EntityType.MINECART){
        			e.setCancelled(true);
        			// The player always receives the warning, since this section has no kick
        			// option.
        			p.sendMessage(Util.getMessage("BlockCarrinho.MenssagemNaoKick", p.getName()));
        			if (CCubeAntiDupe.plugin.getConfig().getBoolean("BlockCarrinho.AvisoStaff")){
        				Util.avisar(Util.getMessage("BlockCarrinho.AvisoStaffMensagem", p.getName()));
        			}           
            	}
        	}
    }

}
