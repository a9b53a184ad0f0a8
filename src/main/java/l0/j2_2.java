package l0;

public class j2_2 {
    public static final d2_2 e = new d2_2();
}
