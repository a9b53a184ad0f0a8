package h4;

public class j_2 {
}
