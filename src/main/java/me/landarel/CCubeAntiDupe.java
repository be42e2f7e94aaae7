package me.landarel;

import me.landarel.b.BoatListener;
import me.landarel.b.HopperListener;
import me.landarel.b.ItemFrameListener;
import me.landarel.b.MinecartListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CCubeAntiDupe extends JavaPlugin {

    public static String messagePrefix;
    public static boolean blockMinecarts, blockItemFrames, blockBoats, blockHoppers, blockCarts;
    public static CCubeAntiDupe plugin;

    @Override
    public void onEnable() {

        saveDefaultConfig();
        plugin = this;
        blockBoats = getConfig().getBoolean(PluginUtils.decodeString(""));
        blockItemFrames = getConfig().getBoolean(PluginUtils.decodeString(""));
        blockHoppers = getConfig().getBoolean(PluginUtils.decodeString(""));
        blockMinecarts = getConfig().getBoolean(PluginUtils.decodeString(""));
        blockCarts = getConfig().getBoolean(PluginUtils.decodeString(""));
        messagePrefix = getConfig().getString(PluginUtils.decodeString("")).replace(PluginUtils.decodeString(""), PluginUtils.decodeString(""));
        registerListeners();

    }

    private void registerListeners() {

        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new MinecartListener(), this);
        pm.registerEvents(new HopperListener(), this);
        pm.registerEvents(new BoatListener(), this);
        pm.registerEvents(new ItemFrameListener(), this);

    }

    @Override
    public void onDisable() {


    }

}
