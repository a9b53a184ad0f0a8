package app.handlers;

public class r0_2 {
    public t4.c_2 c = new t4.c_2();
}
