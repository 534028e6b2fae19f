// Stand-in for the game client and its game server, which are the game maker's and can't be had.
// It holds only the members that mudclient_hack uses. Its console drives it, one line a command:
// typed lines stand for key presses, menu clicks and what the server says; what the client does is printed.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

public class mudclient {
    public static class Mob { public int c, g, e, f, i; } // server index, type, fine x, fine y, animation
    public static class NpcNames { public String[] Bb = new String[1000]; }

    public class Packet {
        private String line;
        public void a(int op) { line = "packet " + op; }
        public void d(int v) { line += " " + (v & 255); }
        public void f(int v) { d(v >> 8); d(v); }
        public void c() { out.println(line); }
    }

    private final PrintStream out = System.out;
    public Mob eh = new Mob();
    public int fh, gh, vg, xf, Ug, Yh;
    public int Ig = 128;
    public Mob[] Wc = new Mob[500];
    public NpcNames e = new NpcNames();
    public int[] ne = new int[1], uf = new int[1];
    public int[] Zh = new int[30];
    public Packet X = new Packet();
    public String zh, Ah;
    public int he = 1;
    public boolean Ib;

    public mudclient() {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        new Thread(() -> {
            try {
                for (String line; (line = in.readLine()) != null; ) {
                    try { command(line.trim().split("\\s+")); } catch (RuntimeException ignored) { }
                }
            } catch (java.io.IOException end) { }
        }).start();
    }

    private void command(String[] w) {
        switch (w[0]) {
            case "login": a(w[1], w[2], false); break;
            case "logout": he = 1; break;
            case "attack": ne[0] = 715; uf[0] = Integer.parseInt(w[1]); g(0); break;
            case "me": fh = Integer.parseInt(w[1]); gh = Integer.parseInt(w[2]); eh.i = w.length > 3 ? Integer.parseInt(w[3]) : 0; break;
            case "fatigue": Ug = Integer.parseInt(w[1]); break;
            case "item": Zh[Yh++] = Integer.parseInt(w[1]); break;
            case "sleep": Ib = w[1].equals("1"); break;
            case "npc":
                int n = Integer.parseInt(w[1]), k = 0;
                while (k < vg && Wc[k].c != n) k++;
                Mob m = k < vg ? Wc[k] : new Mob();
                m.c = n;
                m.g = Integer.parseInt(w[2]);
                m.e = Integer.parseInt(w[4]) * Ig + 64;
                m.f = Integer.parseInt(w[5]) * Ig + 64;
                m.i = w.length > 6 ? Integer.parseInt(w[6]) : 0;
                e.Bb[m.g] = w[3];
                Wc[k] = m;
                if (k == vg) vg++;
                break;
            default:
                if (w[0].matches("F([6-9]|1[0-2])")) b(1007 + Integer.parseInt(w[0].substring(1)));
        }
    }

    public void start() { } // the client is already running

    public void b(int key) { } // the client's own key handling

    public void b(String msg, int type) { out.println(msg); }

    public void g(int i) { out.println("menu " + ne[i] + " " + uf[i]); }

    public void a(int fromX, int fromY, int toX, int toY, boolean action) { out.println("walk " + toX + " " + toY); }

    public void a(String name, String pass, boolean reconnecting) {
        zh = name;
        Ah = pass;
        he = 0;
        out.println("login " + name);
    }
}
