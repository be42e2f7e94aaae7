// Stand-in for the Bukkit API: the human who opens an inventory.
package org.bukkit.entity;

public class HumanEntity extends Entity {

    public HumanEntity() {
        super(EntityType.PLAYER);
    }

}
