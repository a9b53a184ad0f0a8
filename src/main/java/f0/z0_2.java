package f0;

public interface z0_2 {
}
