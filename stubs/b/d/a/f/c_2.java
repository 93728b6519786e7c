package b.d.a.f;

/**
 * Stand-in for an analytics library that the shrunk name b.d.a.f.c does not identify. Only
 * AnalyticsGate calls it, behind a gate that is always off; the calls do nothing.
 */
public class c_2 {

    public static void a() {
    }

    public static void b(double value) {
    }

    public static void c() {
    }
}
