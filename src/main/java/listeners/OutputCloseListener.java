/*
 * A ResultConsumer whose accept acts on kind and never reads the event. Only kind 2 does anything:
 * it removes the SurfaceOutput held in argument from the outputSurfaces map of the
 * GlSurfaceProcessor in target, then closes it; every other kind is ignored.
 */
package listeners;

import consumers.ResultConsumer;
import processing.GlSurfaceProcessor;
import processing.SurfaceOutput;

public class OutputCloseListener implements ResultConsumer {
    public final Object target;
    public final int kind;
    public final Object argument;

    public OutputCloseListener(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void accept(Object event) {
        // kind 2: the output asked to close, so the processor stops rendering to it.
        if (kind == 2) {
            SurfaceOutput output = (SurfaceOutput) argument;
            ((GlSurfaceProcessor) target).outputSurfaces.remove(output);
            // Removal comes first, so a later releaseIfPossible does not close this output again.
            output.close();
        }
    }
}
