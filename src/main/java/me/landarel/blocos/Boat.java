/*
 * Stops players from interacting with boats while the boat block is enabled. The listener cancels
 * the click, then either kicks or messages the player and optionally alerts staff, all driven by
 * the BlockSubirNoBarco config section.
 */
package me.landarel.blocos;

import me.landarel.CCubeAntiDupe;
import me.landarel.Util;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class Boat implements Listener{
	
	@EventHandler
    public void interactEntity (PlayerInteractEntityEvent e) {
        Player p = e.getPlayer();
        EntityType tipo = e.getRightClicked().getType();
        // Only boats are blocked, and only while the blockBoats flag is on; other entities pass through
        // untouched.
        if(CCubeAntiDupe.blockBoats && tipo == EntityType.BOAT){
            // Cancelling happens before the kick or message, so the interaction is blocked
            // whichever branch runs.
            e.setCancelled(true);
            if (CCubeAntiDupe.plugin.getConfig().getBoolean("BlockSubirNoBarco.Kick")){
            	p.kickPlayer(Util.getMessage("BlockSubirNoBarco.KickMensagem", p.getName()));
            }else{
            	p.sendMessage(Util.getMessage("BlockSubirNoBarco.MensagemNaoKick", p.getName()));
            }
            // The staff alert is checked separately, so it is sent whether the player was kicked
            // or only warned.
            if (CCubeAntiDupe.plugin.getConfig().getBoolean("BlockSubirNoBarco.AvisoStaff")){
            	Util.avisar(Util.getMessage("BlockSubirNoBarco.AvisoStaffMensagem", p.getName()));
            }
        }
    }
	
}
