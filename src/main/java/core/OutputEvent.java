/*
 * Event carrying one surface output, fixed at construction.
 */
package core;

import processing.SurfaceOutput;

public class OutputEvent {
    public final SurfaceOutput output;

    public OutputEvent(SurfaceOutput output) {
        this.output = output;
    }
}
