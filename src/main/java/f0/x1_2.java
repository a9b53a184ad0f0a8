package f0;

public class x1_2 {
}
