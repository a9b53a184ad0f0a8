/*
 * Insertion-ordered map from keys to output requests, adding no members.
 */
package collections;

import java.util.LinkedHashMap;

import processing.OutputRequest;

public class OutputMap extends LinkedHashMap<Object, OutputRequest> {
}
