// Stand-in for the Bukkit API: the entity types the plug-in names, and the player's own.
package org.bukkit.entity;

public enum EntityType {
    BOAT, ITEM_FRAME, MINECART, MINECART_CHEST, MINECART_FURNACE, MINECART_HOPPER, MINECART_MOB_SPAWNER, MINECART_TNT, PLAYER
}
