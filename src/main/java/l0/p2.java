package l0;

public class p2 {
}
