package v4;

public class l_2 {
    public b1.b_2 h;
}
