/*
 * One shared Unit value; the private constructor keeps INSTANCE the only one.
 */
package t5;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
