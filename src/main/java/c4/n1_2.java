package c4;

public class n1_2 extends b4.q_2 {
    public n1_2(int a, p1_2 b) {
        super(a, b);
    }
}
