// Stand-in for the Bukkit API: an online player who keeps what they were told and why they were kicked.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Server;

public class Player extends HumanEntity {

    private final Server server;
    private final String name;
    private final List<String> permissions;
    private final List<String> messages = new ArrayList<>();
    private boolean insideVehicle;
    private String kickReason;

    public Player(Server server, String name, String... permissions) {
        this.server = server;
        this.name = name;
        this.permissions = Arrays.asList(permissions);
    }

    public String getName() {
        return name;
    }

    /**
     * Only names given at join count here; Bukkit also grants permissions by their defaults, such
     * as to operators.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public void kickPlayer(String reason) {
        kickReason = reason;
        server.getOnlinePlayers().remove(this);
    }

    public String getKickReason() {
        return kickReason;
    }

    public boolean isInsideVehicle() {
        return insideVehicle;
    }

    public void setInsideVehicle(boolean insideVehicle) {
        this.insideVehicle = insideVehicle;
    }

}
