package l0;

public interface b0_2 {
}
