package v4;

public class x_2 extends Exception {
}
