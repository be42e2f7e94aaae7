package me.landarel;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Util {
	
	public static void avisar(String s) {
        for(Player p : Bukkit.getOnlinePlayers())
        {
            if(p.hasPermission("tinta.antidupe"))
            {
                p.sendMessage(CCubeAntiDupe.Prefix + s);
            }
        }
    }
		
	public static String getMessage(String s, String name){
		if (CCubeAntiDupe.instancia.getConfig().getString(s) != null){
			String replace = CCubeAntiDupe.instancia.getConfig().getString(s).replace("&", "§").replace("@Player", name);
			return replace;
		}else{
			return "";
		}
	}

}
