/*
 * Shared helpers for the listeners. decodeString turns literals into config keys and text, keyed
 * to whichever method calls it. getFormattedMessage builds player-facing text from config with the
 * player's name filled in, and broadcastToAdmins sends prefixed alerts to online players with a
 * permission.
 */
package me.landarel;

import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PluginUtils {

    // Decodes a string by XOR-ing it with the calling class and method name
    public static String decodeString(String string) {

        // Frame 1 is the method that called decodeString, so the key is that caller's class name
        // followed by its method name. Moving a call into another method or class changes what it
        // returns.
        StackTraceElement caller = (new RuntimeException()).getStackTrace()[1];
        String callerDetails = new StringBuffer(caller.getMethodName()).insert(0, caller.getClassName()).toString();

        char[] input = string.toCharArray();
        char[] output = new char[input.length];
        char[] magic = callerDetails.toCharArray();

        int charVal = 0, charAdd = 0, magicVal;

        int magicPointer = magic.length - 1;

        int magicPointerMax = magicPointer;

        int codePointer = input.length - 1;


        // Characters are handled from the end in pairs that share one key character. The later one
        // of each pair is XORed with the key char and 79 (64 ^ 15), the earlier one with the key
        // char and 112. For example, with length 3, indexes 2 and 1 use the last key char and
        // index 0 uses the one before it. The key index wraps back to the end after it reaches 0.
        while (codePointer >= 0) {

            charVal = (int) input[codePointer];
            magicVal = (int) magic[magicPointer];

            output[codePointer--] = (char) (( charVal ^ magicVal ) ^ (4 << 4) ^ ((3 << 2) ^ 3));

            if (codePointer < 0)
                break;

            charVal = (int) input[codePointer];
            magicVal = (int) magic[magicPointer];

            charAdd =  (int) (( charVal ^ magicVal ) ^ ((2 ^ 5) << 4));

            output[codePointer--] = (char) charAdd;

            magicPointer--;

            if (magicPointer < 0)
                magicPointer = magicPointerMax;

        }

        return new String(output);

    }

    public static String getFormattedMessage(String messageID, String playerName) {

        // Returns an empty string when the key is absent. Otherwise the second replacement puts
        // the player's name into the text.
        if (CCubeAntiDupe.plugin.getConfig().getString(messageID) != null)
            return CCubeAntiDupe.plugin.getConfig().getString(messageID).replace(decodeString(""), decodeString("")).replace(decodeString(""), playerName);

        return "";

    }

    public static void broadcastToAdmins(String message) {

        // Only online players holding the permission receive the prefixed message, and nobody else
        // is notified.
        for (Player p : Bukkit.getOnlinePlayers())
            if (p.hasPermission(decodeString("")))
                p.sendMessage(CCubeAntiDupe.messagePrefix + message);

    }

}
