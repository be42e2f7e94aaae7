/*
 * Sets the plugin up when it is enabled. It makes sure a default config file exists, copies its
 * toggle flags and message prefix into static fields, and registers four event listeners.
 * Listeners read the flags and reach the config through these statics rather than a stored
 * reference, so the statics hold usable values only after onEnable has run.
 */
package me.landarel;

import me.landarel.blocos.Boat;
import me.landarel.blocos.Funil;
import me.landarel.blocos.MinecartInteract;
import me.landarel.blocos.Moldura;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CCubeAntiDupe extends JavaPlugin {

    /**
     * Filled once in onEnable from a config string with one substring replaced, and put in front
     * of every admin broadcast.
     */
    public static String messagePrefix;
    public static boolean blockMinecarts, blockItemFrames, blockBoats, blockHoppers, blockCarts;
    public static CCubeAntiDupe plugin;

    @Override
    public void onEnable() {

        saveDefaultConfig();
        // Set before registerListeners runs, so handlers that go through the static plugin field
        // to read the config never see null.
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
        pm.registerEvents(new MinecartInteract(), this);
        pm.registerEvents(new Funil(), this);
        pm.registerEvents(new Boat(), this);
        pm.registerEvents(new Moldura(), this);

    }

    @Override
    public void onDisable() {


    }

}
