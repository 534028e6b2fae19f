import static org.junit.Assert.*;

import java.io.*;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;

// Drives the client as main creates it, through its console, and reads what it prints.
public class MudclientHackTest {
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private PrintStream console;
    private mudclient_hack client;

    @Before
    public void start() throws IOException {
        PipedOutputStream typed = new PipedOutputStream();
        InputStream in = System.in;
        PrintStream out = System.out;
        System.setIn(new PipedInputStream(typed));
        System.setOut(new PrintStream(printed, true));
        try {
            client = new mudclient_hack();
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        console = new PrintStream(typed, true);
    }

    private void type(String... lines) {
        for (String line : lines) console.println(line);
    }

    private String printed() {
        return printed.toString();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(printed(), done.getAsBoolean());
    }

    private void await(String text) throws InterruptedException {
        await(() -> printed().contains(text));
    }

    private String quietAfter(int settle) throws InterruptedException {
        Thread.sleep(settle);
        String before = printed();
        Thread.sleep(600);
        assertEquals(before, printed());
        return before;
    }

    @Test
    public void attackSetsTargetAndNamesIt() throws Exception {
        type("npc 7 45 Goblin 12 12", "attack 7");
        await("You are now set to attack: Goblin");
        await("menu 715 7");
        assertEquals(45, client.attackTarget);
    }

    @Test
    public void f7AttacksNearestUntilF8() throws Exception {
        type("me 10 10", "npc 1 3 Rat 12 10", "npc 2 4 Cow 10 11", "attack 1", "F7");
        await("walk 12 10\npacket 220 0 1\nwalk 12 10\npacket 220 0 1");
        type("F8", "F7");
        Thread.sleep(300);
        int attacks = printed().split("packet 220").length;
        Thread.sleep(1000);
        assertTrue("one fighter after a restart", printed().split("packet 220").length - attacks <= 5);
        type("F8");
        await(() -> printed().split("Autofighter stopped", -1).length == 3);
        quietAfter(400);
    }

    @Test
    public void sleepsWhenFatiguedAndWaitsItOut() throws Exception {
        type("me 10 10", "npc 1 3 Rat 12 10", "attack 1", "item 5", "item 1263", "fatigue 720", "F7");
        await("packet 241 0 1");
        type("sleep 1");
        String asleep = quietAfter(1200);
        type("fatigue 0", "sleep 0");
        await(() -> printed().substring(asleep.length()).contains("packet 220 0 1"));
        type("F8");
    }

    @Test
    public void f6LogsBackInAfterLogout() throws Exception {
        type("login bob secret", "F6");
        await("AutoLogin enabled");
        type("logout");
        await(() -> printed().split("login bob", -1).length == 3);
        type("F6");
        await("AutoLogin disabled");
    }

    @Test
    public void f9ToF12SetCombatStyle() throws Exception {
        type("F9", "F10", "F11", "F12");
        await("Set on controlled\npacket 134 0\n");
        await("Set on aggressive\npacket 134 1\n");
        await("Set on accurate\npacket 134 2\n");
        await("Set on defensive\npacket 134 3\n");
        type("npc 1 3 Rat 12 10");
        await(() -> client.vg == 1);
        Thread fighter = new Thread(() -> { for (int i = 0; i < 2000; i++) client.attackNpc(0); });
        fighter.start();
        for (int i = 0; i < 2000; i++) client.b(1016);
        fighter.join();
        for (String line : printed().split("\n"))
            assertTrue(line, !line.startsWith("packet") || line.matches("packet (220 0 1|134 [0-3])"));
    }

    @Test
    public void nearestFreeNpcOfTheType() throws Exception {
        type("me 10 10", "npc 1 3 Rat 10 11 9", "npc 2 3 Rat 11 14", "npc 3 3 Rat 10 13",
                "npc 4 5 Cow 10 10 8", "attack 3");
        await("menu 715 3");
        assertEquals(2, client.findNearestOfType(3));
        assertEquals(-1, client.findNearestOfType(5));
        assertFalse(client.attackNpc(-1));
        client.xf = 451;
        assertFalse(client.attackNpc(2));
        assertFalse(printed().contains("packet 220"));
        client.xf = 450;
        assertTrue(client.attackNpc(2));
        await("walk 10 13\npacket 220 0 3");
    }
}
