/*
 * Holds an effect's pending outputs map, null until assigned.
 */
package effects;

import collections.OutputMap;

public class EffectEntry {
    public OutputMap pendingOutputs;
}
