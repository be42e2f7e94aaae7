/*
 * Drives the anti-dupe plug-in end to end on a fresh server per test, with an ordinary player and
 * a staff player holding tinta.antidupe. Each test writes a config.yml, loads the plug-in from the
 * build output, fires events through the plug-in manager, then checks the cancelled flag, each
 * player's chat lines and the kick reason. The config must be written before loading, because the
 * plug-in saves its default config while enabling and that copy is made only when no file is
 * there. Both players and their message lists are shared by the helpers, so each helper clears or
 * sets them as its check needs.
 */
package me.landarel;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.Inventory;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CCubeAntiDupeTest {

    /**
     * The build output holds plugin.yml, the compiled classes and the shipped config.yml, so the
     * project must be built before these tests run.
     */
    private static final File CLASSES = new File("target/classes");

    /**
     * A new plugins folder for each test, so no config.yml is left over from an earlier test.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private Server server;
    private Player player, staff;

    @Before
    public void join() {
        // The Server constructor replaces the static server behind Bukkit.getOnlinePlayers, so
        // each test sees only its own two players.
        server = new Server(plugins.getRoot());
        player = server.join("Steve");
        staff = server.join("Admin", "tinta.antidupe");
    }

    // Loads the plug-in from plugin.yml, over a config.yml edited from the shipped one, and turns the switches on:
    // they are read under keys the code hides.
    private void load(boolean switches, String edit, String into) throws Exception {
        // The same path loadPlugin gives the plug-in: the plugins folder, then the name from
        // plugin.yml, then config.yml.
        File config = new File(plugins.getRoot(), "CCubeAntiDupe/config.yml");
        config.getParentFile().mkdirs();
        String shipped = new String(Files.readAllBytes(new File(CLASSES, "config.yml").toPath()), StandardCharsets.UTF_8);
        // If edit does not occur in the shipped text, the file is written unchanged and setup
        // still succeeds.
        Files.write(config.toPath(), shipped.replace(edit, into).getBytes(StandardCharsets.UTF_8));
        server.getPluginManager().loadPlugin(CLASSES);
        // The switches are static, so they are set on the class and carry over between tests until
        // a later load sets them again.
        CCubeAntiDupe.blockBoats = CCubeAntiDupe.blockHoppers = CCubeAntiDupe.blockItemFrames = CCubeAntiDupe.blockMinecarts = switches;
    }

    private Event click(EntityType type) {
        return new PlayerInteractEntityEvent(player, new Entity(type));
    }

    private Event[] tricks() {
        // The riding flag belongs to the player, not to any event, so it stays on for every event
        // called later in the same test.
        player.setInsideVehicle(true);
        return new Event[] { click(EntityType.BOAT), new InventoryOpenEvent(player, new Inventory(InventoryType.HOPPER)),
                click(EntityType.ITEM_FRAME), click(EntityType.MINECART_CHEST) };
    }

    /**
     * Requires exactly one message to the player, equal to told, and exactly one to staff, of
     * which only the ending is compared.
     */
    private void assertBlocked(Event event, String told, String alert) throws Exception {
        player.getMessages().clear();
        staff.getMessages().clear();
        server.getPluginManager().callEvent(event);
        assertTrue(event.isCancelled());
        assertEquals(Collections.singletonList(told), player.getMessages());
        assertEquals(1, staff.getMessages().size());
        assertTrue(staff.getMessages().get(0).endsWith(alert));
    }

    @Test
    public void loadsFromPluginYmlAndSavesTheDefaultConfig() throws Exception {
        // No config is written first, so the byte-for-byte match below means enabling copied the
        // shipped config.yml; assertSame shows the static plugin field holds the instance the
        // loader created.
        assertSame(server.getPluginManager().loadPlugin(CLASSES), CCubeAntiDupe.plugin);
        assertArrayEquals(Files.readAllBytes(new File(CLASSES, "config.yml").toPath()),
                Files.readAllBytes(new File(plugins.getRoot(), "CCubeAntiDupe/config.yml").toPath()));
    }

    @Test
    public void boardingABoatIsBlocked() throws Exception {
        load(true, "", "");
        assertBlocked(click(EntityType.BOAT), "§cVocê não pode subir em barcos, Steve.", "§eSteve tentou subir num barco.");
    }

    @Test
    public void openingAHopperIsBlocked() throws Exception {
        load(true, "", "");
        assertBlocked(new InventoryOpenEvent(player, new Inventory(InventoryType.HOPPER)),
                "§cVocê não pode abrir funis, Steve.", "§eSteve tentou abrir um funil.");
    }

    @Test
    public void usingAnItemFrameWhileRidingIsBlocked() throws Exception {
        load(true, "", "");
        player.setInsideVehicle(true);
        assertBlocked(click(EntityType.ITEM_FRAME), "§cVocê não pode usar molduras num veículo, Steve.",
                "§eSteve tentou usar uma moldura num veículo.");
    }

    @Test
    public void rightClickingMinecartsIsBlocked() throws Exception {
        load(true, "", "");
        assertBlocked(click(EntityType.MINECART_CHEST), "§cVocê não pode usar carrinhos, Steve.", "§eSteve tentou usar um carrinho.");
        // The plain minecart and the chest minecart give the same message, so the block covers
        // more than one minecart type.
        assertBlocked(click(EntityType.MINECART), "§cVocê não pode usar carrinhos, Steve.", "§eSteve tentou usar um carrinho.");
    }

    @Test
    public void kickTrueKicksWithTheKickMessage() throws Exception {
        // With kicking on, each trick kicks instead of sending a chat line, which is why the
        // player's list must stay empty.
        load(true, "Kick: false", "Kick: true");
        Event[] tricks = tricks();
        String[] reasons = { "§cVocê foi expulso por subir num barco, Steve.", "§cVocê foi expulso por abrir um funil, Steve.",
                "§cVocê foi expulso por usar uma moldura num veículo, Steve." };
        // Loops over three reasons, so the fourth trick, the minecart, is never fired here; each
        // kick replaces the previous reason.
        for (int i = 0; i < reasons.length; i++) {
            server.getPluginManager().callEvent(tricks[i]);
            assertTrue(tricks[i].isCancelled());
            assertEquals(reasons[i], player.getKickReason());
        }
        assertEquals(Collections.emptyList(), player.getMessages());
        assertFalse(server.getOnlinePlayers().contains(player));
    }

    @Test
    public void avisoStaffFalseSendsNoAlert() throws Exception {
        load(true, "AvisoStaff: true", "AvisoStaff: false");
        for (Event trick : tricks())
            server.getPluginManager().callEvent(trick);
        // Four tricks, one message each: turning staff alerts off still leaves every trick
        // reported to the player.
        assertEquals(4, player.getMessages().size());
        assertEquals(Collections.emptyList(), staff.getMessages());
    }

    @Test
    public void switchesOffLetEverythingPass() throws Exception {
        // With the switches off, nothing is cancelled and the player is told nothing; staff
        // messages are not checked here.
        load(false, "", "");
        for (Event trick : tricks()) {
            server.getPluginManager().callEvent(trick);
            assertFalse(trick.isCancelled());
        }
        assertEquals(Collections.emptyList(), player.getMessages());
    }

    @Test
    public void otherEntitiesInventoriesAndFramesOnFootPass() throws Exception {
        load(true, "", "");
        // tricks() is not called, so the player is on foot and the item frame click passes, as do
        // a player click and a chest.
        for (Event other : Arrays.asList(click(EntityType.PLAYER), new InventoryOpenEvent(player, new Inventory(InventoryType.CHEST)),
                click(EntityType.ITEM_FRAME))) {
            server.getPluginManager().callEvent(other);
            assertFalse(other.isCancelled());
        }
        assertEquals(Collections.emptyList(), player.getMessages());
        assertEquals(Collections.emptyList(), staff.getMessages());
    }

    @Test
    public void aMissingMessageKeyGivesAnEmptyMessage() throws Exception {
        // Renames every occurrence of the key, so the boat message is missing; the player then
        // gets one empty line, not null and not silence.
        load(true, "MensagemNaoKick", "Removida");
        server.getPluginManager().callEvent(click(EntityType.BOAT));
        assertEquals(Collections.singletonList(""), player.getMessages());
    }

}
