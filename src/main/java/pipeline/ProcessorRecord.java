/*
 * Holds a processor's callback and its map of pending outputs.
 */
package pipeline;

import collections.OutputMap;

public class ProcessorRecord {
    public Object callback;
    public OutputMap pendingOutputs;
}
