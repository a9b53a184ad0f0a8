package l0;

public class c0_2 {
}
