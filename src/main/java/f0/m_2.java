/*
 * Unchecked exception that carries only a message.
 */
package f0;

public class m_2 extends RuntimeException {
    public m_2(String message) {
        super(message);
    }
}
