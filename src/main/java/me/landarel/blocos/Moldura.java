/*
 * Blocks using item frames from inside a vehicle while the item frame block is enabled. Frames
 * clicked on foot pass through; otherwise the click is cancelled and the player is kicked or
 * warned, with an optional staff alert, per the BlockMolduraNoVeiculo keys.
 */
package me.landarel.blocos;

import me.landarel.CCubeAntiDupe;
import me.landarel.Util;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class Moldura implements Listener {
	
	/**
	 * LOWEST priority makes this handler run before others on the same event, so later handlers
	 * observe the cancellation.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
    public void interactEntity(PlayerInteractEntityEvent e) {
        Player p = e.getPlayer();
        EntityType tipo = e.getRightClicked().getType();
        if(CCubeAntiDupe.blockItemFrames){
            // Both conditions must hold: an item frame clicked while the player is riding
            // something.
            if(tipo == EntityType.ITEM_FRAME && (p.isInsideVehicle())){
                e.setCancelled(true);
                if (CCubeAntiDupe.plugin.getConfig().getBoolean("BlockMolduraNoVeiculo.Kick")){
                	p.kickPlayer(Util.getMessage("BlockMolduraNoVeiculo.KickMessagem", p.getName()));        
                }else{
                	p.sendMessage(Util.getMessage("BlockMolduraNoVeiculo.MensagemNaoKick", p.getName()));
                }
                // The alert is independent of the kick choice, so staff are told in either case.
                if (CCubeAntiDupe.plugin.getConfig().getBoolean("BlockMolduraNoVeiculo.AvisoStaff")){
                	Util.avisar(Util.getMessage("BlockMolduraNoVeiculo.AvisoStaffMensagem", p.getName()));
                }
            }
        }
    }


}
