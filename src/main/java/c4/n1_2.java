package c4;

public class n1_2 extends b4.RegistryEntry {
    public n1_2(int a, p1_2 b) {
        super(a, b);
    }
}
