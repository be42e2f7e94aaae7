// Example: the stand-in server (stubs/) loads the built plug-in jar from plugin.yml, and a player tries four dupe tricks.
import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Example {

    public static void main(String[] args) throws Exception {
        // The plug-in's data folder is made under example/plugins, named by the name entry in
        // plugin.yml, and its config.yml goes there.
        Server server = new Server(new File("example/plugins"));
        // args[0] is the jar or classes folder to load; loading also enables the plug-in, and with
        // no argument the run stops here with an ArrayIndexOutOfBoundsException.
        JavaPlugin plugin = server.getPluginManager().loadPlugin(new File(args[0]));
        // Admin joins holding tinta.antidupe and Steve with no permission, so each report can show
        // what each of them was told.
        Player staff = server.join("Admin", "tinta.antidupe");
        Player player = server.join("Steve");
        // The switches are read under keys the code hides, so they read as off: turn them on here.
        for (String flag : new String[] { "blockBoats", "blockHoppers", "blockItemFrames", "blockMinecarts" })
            plugin.getClass().getField(flag).setBoolean(null, true);

        report(server, "board a boat", new PlayerInteractEntityEvent(player, new Entity(EntityType.BOAT)), player, staff);
        report(server, "open a hopper", new InventoryOpenEvent(player, new Inventory(InventoryType.HOPPER)), player, staff);
        // Set once and never cleared, so both later tricks, the minecart click included, happen
        // while Steve is riding.
        player.setInsideVehicle(true);
        report(server, "use an item frame while riding", new PlayerInteractEntityEvent(player, new Entity(EntityType.ITEM_FRAME)), player, staff);
        report(server, "right-click a chest minecart", new PlayerInteractEntityEvent(player, new Entity(EntityType.MINECART_CHEST)), player, staff);
    }

    /**
     * Fires one event and prints its outcome, then clears both message lists so the next report
     * shows only its own messages; the kick reason is never cleared, so after a kick every later
     * report repeats it.
     */
    private static void report(Server server, String action, Event event, Player player, Player staff) throws Exception {
        server.getPluginManager().callEvent(event);
        System.out.println(player.getName() + " tries to " + action + ": " + (event.isCancelled() ? "cancelled" : "allowed"));
        System.out.println("  " + player.getName() + " is told " + player.getMessages());
        System.out.println("  " + staff.getName() + " is told " + staff.getMessages());
        System.out.println("  kicked: " + (player.getKickReason() == null ? "nobody" : player.getName() + ", " + player.getKickReason()));
        player.getMessages().clear();
        staff.getMessages().clear();
    }

}
