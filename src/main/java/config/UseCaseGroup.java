/*
 * Holds a mutable list of use cases, empty at construction.
 */
package config;

import java.util.ArrayList;
import java.util.List;

public class UseCaseGroup {
    public final List<Object> useCases = new ArrayList<>();
}
