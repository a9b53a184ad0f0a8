/*
 * Collects Config objects in insertion order; add accepts duplicates and null.
 */
package l0;

import java.util.ArrayList;
import java.util.List;

public class ConfigCombination {
    public final List<Config> configs = new ArrayList<>();

    public void add(Config cfg) {
        configs.add(cfg);
    }
}
