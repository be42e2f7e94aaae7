/*
 * Shared helpers for the listeners: one broadcasts a prefixed alert to staff, the other builds a
 * player-facing message from a config path.
 */
package me.landarel;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Util {
	
	public static void avisar(String s) {
        // Only online players holding the tinta.antidupe permission receive the alert; the prefix
        // is prepended to every message.
        for(Player p : Bukkit.getOnlinePlayers())
        {
            if(p.hasPermission("tinta.antidupe"))
            {
                p.sendMessage(CCubeAntiDupe.messagePrefix + s);
            }
        }
    }
		
	public static String getMessage(String s, String name){
		// A missing key yields an empty string instead of null; otherwise "&cHi @Player" with name
		// "Bob" becomes "§cHi Bob".
		if (CCubeAntiDupe.plugin.getConfig().getString(s) != null){
			return CCubeAntiDupe.plugin.getConfig().getString(s).replace("&", "§").replace("@Player", name);
		}else{
			return "";
		}
	}

}
