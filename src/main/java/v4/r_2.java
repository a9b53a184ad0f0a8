package v4;

public class r_2 {
    public l_2 p = new l_2();
}
