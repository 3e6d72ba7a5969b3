// Stand-in for Kawa 1.x's gnu.mapping.Symbol: an interned name.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Interns names in one process-wide map, so equal names share an instance.
 */
public final class Symbol {
    private static final Map<String, Symbol> TABLE = new HashMap<>();
    private final String name;

    private Symbol(String name) {
        this.name = name;
    }

    public static synchronized Symbol valueOf(String name) {
        return TABLE.computeIfAbsent(name, Symbol::new);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
