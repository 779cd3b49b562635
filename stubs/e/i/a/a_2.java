// Stand-in for an unidentified host SDK (obfuscated e.i.a.a_2): the app calls b() once after a
// successful registration, to report it to that host service; nothing is reported from here.
package e.i.a;

public class a_2 {
    public static void b() {
    }
}
