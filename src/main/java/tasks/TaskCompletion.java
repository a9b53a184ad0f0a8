/*
 * Records a result and marks completion; complete stays false until setResult runs.
 */
package tasks;

public class TaskCompletion {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        complete = true;
    }
}
